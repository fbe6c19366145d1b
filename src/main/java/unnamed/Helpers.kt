/*
 * Independent top-level helpers concatenate strings, fill maps and builders, forward log lines and
 * adapt a few framework calls, with no state shared between them. The file-level JvmName lets Java
 * callers reach them as static methods of Helpers. Several take their parts in a different order
 * from the one they are output in, so the worked examples below show the result.
 */
@file:JvmName("Helpers")

package unnamed

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.widget.TextView
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.applovin.impl.mediation.g
import com.applovin.impl.oc
import com.applovin.impl.sdk.n
import com.applovin.impl.sdk.utils.JsonUtils
import com.applovin.impl.sj
import com.calldorado.CalldoradoApplication
import com.calldorado.log.QI_
import com.calldorado.ui.settings.SettingsActivity
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import org.json.JSONArray
import org.json.JSONObject

fun addStrings(
    list: ArrayList<String>,
    a: String,
    b: String,
    c: String,
    d: String,
){
    list.add(a)
    list.add(b)
    list.add(c)
    list.add(d)
}

/**
 * Stores b under key a and c under key d; the inner two-argument put calls resolve to HashMap's
 * own member, not back to this extension. If a equals d, c overwrites b.
 */
fun HashMap<String,Any?>.put(
    a: String,
    b: Int?,
    c: Int,
    d: String,
){
    put(a,b)
    put(d,c)
}

fun isNotNull(value: Any?): Boolean {
    return value != null
}

@Suppress("UNCHECKED_CAST")
fun ViewModelProvider.Factory.createViewModel(klass: KClass<*>, extras: CreationExtras): ViewModel {
    // The cast to Class<ViewModel> is unchecked, so a class that isn't a ViewModel is not rejected
    // here.
    return this.create(klass.java as Class<ViewModel>, extras)
}

fun VectorizedDurationBasedAnimationSpec<*>.totalDurationNanos(): Long {
    // Adds the delay to the duration and converts milliseconds to nanoseconds: 300 ms plus a 50 ms
    // delay gives 350,000,000 ns.
    return (durationMillis + delayMillis) * 1000000L
}

fun TimeUnit.createTimedPair(
    duration: Long,
    action: String,
): sj {
    // The receiver unit sets the scale: SECONDS with a duration of 2 gives 2000.
    val millis = toMillis(duration)
    return sj.a(action, millis)
}

fun joinWithChar(character: Char, firstPart: String, secondPart: String): String {
    // The character goes last even though it is passed first: ('/', "a", "b") gives "ab/".
    return "$firstPart$secondPart$character"
}
fun concatUri(uri: Uri, firstPart: String): String {
    return "$firstPart$uri"
}

fun appendMediationInfo(
    wrapper: g?,
    value: StringBuilder,
    value2: String?,
    value3: Bundle?
): String {
    val description = g.c(wrapper)
    // A null value2 or value3 is appended as the text null.
    return value.append(description).append(value2).append(value3).toString()

}

fun concatClassName(klass: Class<*>, firstPart: String): String {
    // Class.toString prefixes the kind, so "Type: " and String give "Type: class
    // java.lang.String".
    return "$firstPart$klass"
}

fun concatStrings(first: String?, second: String?, third: String?, fourth: String?): String {
    return first + second + third + fourth
}

fun buildLongString(firstPart: Long, secondPart: String, thirdPart: String): StringBuilder {
    // The number sits between the two strings: (5, "took ", " ms") gives "took 5 ms".
    return StringBuilder(secondPart).append(firstPart).append(thirdPart)
}

fun buildMixedString(firstPart: String, secondPart: Int, thirdPart: String, fourthPart: Int, fifthPart: String): StringBuilder {
    return StringBuilder(firstPart).append(secondPart).append(thirdPart).append(fourthPart).append(fifthPart)
}

fun concatTwo(firstPart: String, secondPart: String): StringBuilder {
    return StringBuilder().append(firstPart).append(secondPart)
}

fun concatFive(firstPart: String, secondPart: String, thirdPart: String, fourthPart: String, fifthPart: String): StringBuilder {
    return StringBuilder(firstPart).append(secondPart).append(thirdPart).append(fourthPart).append(fifthPart)
}

fun createMutableProperty(klass: Class<*>, propertyName: String, signature: String, flags: Int, factory: ReflectionFactory): KMutableProperty1<*, *> {
    return factory.mutableProperty1(MutablePropertyReference1Impl(klass, propertyName, signature, flags))
}

fun getJsonArray(jsonObject: JSONObject, key: String): JSONArray {
    // A new empty JSONArray is created for each call and passed as the third argument.
    return JsonUtils.getJSONArray(jsonObject, key, JSONArray())
}

fun putColor(r: Int, g: Int, b: Int, map: HashMap<String,Any?>, key: String){
    // Color.rgb packs an opaque colour, so (255, 0, 0) stores 0xFFFF0000 under key.
    map.put(key, Color.rgb(r, g, b))
}

fun applyStyleSpan(style: Int, builder: SpannableStringBuilder, start: Int, end: Int, flags: Int) {
    // start is inclusive and end exclusive, and flags sets how the span behaves when text is
    // inserted at its edges.
    builder.setSpan(StyleSpan(style), start, end, flags)
}

fun logIndexed(index: Int, prefix: String, tag: String) {
    oc.d(tag, prefix + index)
}

fun putIntPair(a: Int, map: HashMap<String,Any?>, key: String, c: Int, key2: String){
    map.put(key, a)
    // When key and key2 are equal, the second value replaces the first.
    map.put(key2, c)
}

fun appendLongWith(
    value: Long,
    prefix: String,
    suffix: String,
    builder: StringBuilder
) {
    builder.append(prefix)
    builder.append(value)
    builder.append(suffix)
}

fun applyTextColor(activity: SettingsActivity, view: TextView) {
    view.setTextColor(CalldoradoApplication.t(activity).l().i())
}

/**
 * Only the exception's class name is logged, not its message or stack trace; IO errors go out at
 * error level and other exceptions at debug level.
 */
fun logIoError(exception: IOException, message: String, tag: String){ Log.e(tag, message + exception.javaClass.name) }
fun logException(message: String, exception: Exception, tag: String){ Log.d(tag, message + exception.javaClass.name) }

fun reportFormatted(prefix: String, value: String, target: n, tag: String) {
    val result = StringBuilder(prefix).append(value).toString()
    target.a(tag, result)
}

fun logMessage(prefix: String, message: String, tag: String) {
    oc.d(tag, prefix + message)
}

fun logBuilder(text: String, tag: String, builder: StringBuilder) {
    // The text is appended to the caller's builder before logging, so the builder still holds it
    // afterwards.
    builder.append(text)
    QI_.g(tag, builder.toString())
}

fun StringBuilder.appendMixed(a:Int,b:String,c:Int,d:String){
    append(a)
    append(b)
    append(c)
    append(d)
}

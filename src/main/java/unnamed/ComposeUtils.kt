/*
 * Small top-level helpers that share no state and work only on their arguments. Most build or
 * extend a StringBuilder and return its text, and several mutate the builders or the map they are
 * given. A few write logs, through android Log or through the two ad mediation adapters. One
 * attaches focus listeners to edit texts, one ties an observable's subscriptions to an activity's
 * lifecycle, and one maps a value linearly.
 */
package unnamed

import android.util.Log
import android.widget.EditText
import androidx.fragment.app.Fragment
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.soltetix.sms.text.app.feature.compose.ComposeActivity
import io.reactivex.rxjava3.core.Observable
import java.util.function.BiConsumer
import kotlin.jvm.internal.Intrinsics

/**
 * Ignores consumer and always throws NullPointerException.
 */
fun throwStub(consumer: BiConsumer<*, *>) {
    throw NullPointerException()
}

fun setupFocusListeners(vararg texts: EditText) {
    // With no fields it returns at once, so texts[0] below is never reached on an empty array.
    if (texts.size == 0) return
    val listener = FocusChangeListener(texts, 0)
    for (text in texts) {
        text.setOnFocusChangeListener(listener)
    }
    val view = texts[0]
    // One shared listener covers every field. The runnable is queued on the first field 100 ms
    // later, after this call has returned.
    view.postDelayed(SwitchRunnable(view, 13), 100L)
}

/**
 * For example, value 5, origin 2, scale 3 and offset 1 give (5 − 2) · 3 + 1 = 10.
 */
fun scaleAndOffset(value: Float, origin: Float, scale: Float, offset: Float): Float {
    return (value - origin) * scale + offset
}

fun <T : Any> autoDisposeObservable(observable: Observable<T>?, paramName: String, activity: ComposeActivity, valueName: String): Any {
    // A null observable throws NullPointerException naming paramName here, so the !! below never
    // sees null.
    Intrinsics.checkNotNullExpressionValue(observable, paramName)
    val result = observable!!.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
    Intrinsics.checkNotNullExpressionValue(result, valueName)
    return result
}

fun exceptionMessage(e: Exception, builder: StringBuilder): String {
    // A null message appends the four letters null.
    builder.append(e.message)
    return builder.toString()
}

fun concatObject(value: Any?, prefix: String): String {
    val builder = StringBuilder(prefix)
    builder.append(value)
    return builder.toString()
}

fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String {
    val builder = StringBuilder(prefix)
    builder.append(fragment)
    builder.append(suffix)
    return builder.toString()
}

fun concat3(text1: String, text2: String, text3: String): String {
    val builder = StringBuilder(text1)
    builder.append(text2)
    builder.append(text3)
    return builder.toString()
}

fun concat4(text1: String, text2: String, text3: String, text4: String): String {
    val builder = StringBuilder(text1)
    builder.append(text2)
    builder.append(text3)
    builder.append(text4)
    return builder.toString()
}

/**
 * The list is appended through its toString, so [a, b] with 'c' yields "[a, b]c", and the caller's
 * builder keeps the change.
 */
fun appendListAndChar(builder: StringBuilder, list: List<*>, c: Char): String {
    builder.append(list)
    builder.append(c)
    return builder.toString()
}

fun newBuilderWithInt(value: Int, text1: String, text2: String): StringBuilder {
    val builder = StringBuilder(text1)
    builder.append(value)
    builder.append(text2)
    return builder
}

/**
 * Only null-checks value; the returned builder is empty and unrelated to it.
 */
fun newStringBuilder(value: String?, expression: String): StringBuilder {
    Intrinsics.checkNotNullExpressionValue(value, expression)
    return StringBuilder()
}

/**
 * For example, builder "x=", value 5, builder1 "" and text1 ";" leave builder1 as "x=5;". builder
 * keeps its text, and a new builder seeded with text2 is returned.
 */
fun flushAndNewBuilder(builder: StringBuilder, value: Int, builder1: StringBuilder, text1: String, text2: String): StringBuilder {
    builder.append(value)
    builder1.append(builder.toString())
    builder1.append(text1)
    return StringBuilder(text2)
}

fun putAndCreateList(key: Int, map: HashMap<Int, ArrayList<String>>, list: ArrayList<String>, capacity: Int, text: String): ArrayList<String> {
    // Replaces any list already stored under key. The returned list holds only text, with capacity
    // as its initial size hint.
    map.put(key, list)
    val newList = ArrayList<String>(capacity)
    newList.add(text)
    return newList
}

/**
 * For example, 7 with "(" and ")" appends "(7)" to builder.
 */
fun appendLongPair(value: Long, text1: String, text2: String, builder: StringBuilder) {
    val tempBuilder = StringBuilder(text1)
    tempBuilder.append(value)
    tempBuilder.append(text2)
    val combined = tempBuilder.toString()
    builder.append(combined)
}

fun logExceptionAsError(text1: String, e: Exception, tag: String) {
    // Only the exception's class name is logged, not its message.
    val message = text1 + e.javaClass.name
    Log.e(tag, message)
}

fun appendAll(builder: StringBuilder, value: Int, text1: String, text2: String, text3: String) {
    builder.append(value)
    builder.append(text1)
    builder.append(text2)
    builder.append(text3)
}

fun logToAdManagerAdapter(builder: StringBuilder, text: String, adapter: GoogleAdManagerMediationAdapter) {
    builder.append(text)
    // The adapter logs the builder's whole content, including anything appended before this call.
    adapter.log(builder.toString())
}

fun logToMediationAdapter(builder: StringBuilder, text: String, adapter: GoogleMediationAdapter) {
    builder.append(text)
    adapter.log(builder.toString())
}

fun appendFour(builder: StringBuilder, text1: String, text2: String, text3: String, text4: String) {
    builder.append(text1)
    builder.append(text2)
    builder.append(text3)
    builder.append(text4)
}

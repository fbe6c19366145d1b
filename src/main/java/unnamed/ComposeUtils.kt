package unnamed

import android.util.Log
import android.widget.EditText
import androidx.compose.runtime.PreconditionsKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.SizeKt
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.key.Key_androidKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.FontScaling
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.fragment.app.Fragment
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.google.android.exoplayer2.drm.DrmSession
import com.soltetix.sms.text.app.feature.compose.ComposeActivity
import io.reactivex.rxjava3.core.Observable
import java.util.function.BiConsumer
import kotlin.jvm.internal.Intrinsics

/**
 * Never returns normally: the call always ends in a NullPointerException.
 */
fun throwStub(consumer: BiConsumer<*, *>) {
    throw NullPointerException()
}

/**
 * Appends in order value, text1, text2, text3, passes the text to PreconditionsKt.b, then always
 * throws, so callers never get control back.
 */
fun failWithMessage(builder: StringBuilder, value: Int, text1: String, text2: String, text3: String) {
    builder.append(value)
    builder.append(text1)
    builder.append(text2)
    builder.append(text3)
    PreconditionsKt.b(builder.toString())
    throw NullPointerException()
}

fun releaseSessions(session: DrmSession?, session1: DrmSession?) {
    // Nothing is released when both references are the same instance, including both null;
    // otherwise session1.a runs before session.b, and a null side is skipped.
    if (session !== session1) {
        session1?.a(null)
        session?.b(null)
    }
}

fun setupFocusListeners(vararg texts: EditText) {
    // An empty call returns early so texts[0] below cannot throw.
    if (texts.size == 0) return
    // One listener instance is shared by every field.
    val listener = FocusChangeListener(texts, 0)
    for (text in texts) {
        text.setOnFocusChangeListener(listener)
    }
    val view = texts[0]
    // Only the first field gets the delayed runnable, 100 ms after setup.
    view.postDelayed(SwitchRunnable(view, 13), 100L)
}

fun dpToIntPx(density: Density, dp: Float): Int {
    val px = density.u0(dp)
    // Both infinities map to Int.MAX_VALUE, including negative infinity; NaN goes on to
    // Math.round, which gives 0.
    if (px.isInfinite()) return Int.MAX_VALUE
    return Math.round(px)
}

fun spToPxWithFontScale(scaling: FontScaling, sp: Long): Float {
    // Throws IllegalStateException for any unit other than the one checked here.
    if (!TextUnitType.a(TextUnit.b(sp), 4294967296L)) {
        throw IllegalStateException("Only Sp can convert to Px")
    }
    // Larger font scales may use a non-linear converter
    if (scaling.t0() >= 1.03f) {
        val converter: FontScaleConverter? = FontScaleConverterFactory.a(scaling.t0())
        // A null converter falls back to the linear product, so both paths agree when no converter
        // exists.
        return converter?.a(TextUnit.c(sp)) ?: (TextUnit.c(sp) * scaling.t0())
    }
    // Example: with t0() at 1.02 and 16 from TextUnit.c(sp), this gives 16.32.
    return TextUnit.c(sp) * scaling.t0()
}

fun spToPx(density: Density, sp: Long): Float {
    if (!TextUnitType.a(TextUnit.b(sp), 4294967296L)) {
        throw IllegalStateException("Only Sp can convert to Px")
    }
    return density.u0(density.B(sp))
}

fun sizeDpToPx(density: Density, packed: Long): Long {
    // Unspecified size stays unspecified
    if (packed == 9205357640488583168L) return 9205357640488583168L
    // The upper 32 bits and the lower 32 bits each hold a Float by bit pattern, not by numeric
    // value. Example: 0x400000003F800000 unpacks to 2.0 and 1.0.
    val widthPx = density.u0(Float.fromBits((packed shr 32).toInt()))
    val heightPx = density.u0(Float.fromBits((packed and 0xFFFFFFFFL).toInt()))
    return SizeKt.a(widthPx, heightPx)
}

fun drawBitmapInset(
    scope: DrawScope,
    bitmap: ImageBitmap,
    srcSize: Long,
    dstSize: Long,
    alpha: Float,
    filter: ColorFilter?,
    filterQuality: Int,
    defaultFlags: Int
) {
    // Each flag bit swaps in a fixed default: 0x10 draws at srcSize, 0x40 forces Fill, 0x100
    // selects blend 3, 0x200 selects quality 1.
    val actualDstSize = if ((defaultFlags and 0x10) != 0) srcSize else dstSize
    val actualStyle = if ((defaultFlags and 0x40) != 0) Fill.a else null
    val blend = if ((defaultFlags and 0x100) != 0) 3 else 0
    val quality = if ((defaultFlags and 0x200) != 0) 1 else filterQuality
    // Source and destination offsets are always 0L.
    scope.E0(bitmap, 0L, srcSize, 0L, actualDstSize, alpha, actualStyle, filter, blend, quality)
}

fun drawPathWithBrush(scope: DrawScope, path: AndroidPath, brush: Brush, alpha: Float, stroke: Stroke?, defaultFlags: Int) {
    // Bit 8 overrides the given stroke with Fill; a null stroke is passed through as is.
    val actualStyle = if ((defaultFlags and 8) != 0) Fill.a else stroke
    scope.F0(path, brush, alpha, actualStyle)
}

fun drawBackgroundRect(scope: DrawScope, color: Long, defaultFlags: Int) {
    val size = scope.y0()
    // Without bit 8 the alpha is 0.0, not the caller's value.
    val actualAlpha = if ((defaultFlags and 8) != 0) 1.0f else 0.0f
    val blend = if ((defaultFlags and 0x40) != 0) 3 else 0
    scope.v0(color, SizeKt.a(Size.c(size) - Offset.b(0L), Size.b(size) - Offset.c(0L)), actualAlpha, null, blend)
}

/**
 * Example: value 5, origin 1, scale 2, offset 3 gives (5 - 1) * 2 + 3 = 11.
 */
fun scaleAndOffset(value: Float, origin: Float, scale: Float, offset: Float): Float {
    return (value - origin) * scale + offset
}

fun <T : Any> autoDisposeObservable(observable: Observable<T>?, paramName: String, activity: ComposeActivity, valueName: String): Any {
    // Throws a NullPointerException naming paramName before the observable is used, so the !!
    // below cannot fail.
    Intrinsics.checkNotNullExpressionValue(observable, paramName)
    // The subscription is tied to the activity's lifecycle.
    val result = observable!!.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
    Intrinsics.checkNotNullExpressionValue(result, valueName)
    return result
}

fun exceptionMessage(e: Exception, builder: StringBuilder): String {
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

fun newStringBuilder(value: String?, expression: String): StringBuilder {
    // value is only checked for null; the returned builder is empty.
    Intrinsics.checkNotNullExpressionValue(value, expression)
    return StringBuilder()
}

fun flushAndNewBuilder(builder: StringBuilder, value: Int, builder1: StringBuilder, text1: String, text2: String): StringBuilder {
    // builder is not cleared after being copied into builder1, and the returned builder is a new
    // one seeded with text2.
    builder.append(value)
    builder1.append(builder.toString())
    builder1.append(text1)
    return StringBuilder(text2)
}

fun putAndCreateList(key: Int, map: HashMap<Int, ArrayList<String>>, list: ArrayList<String>, capacity: Int, text: String): ArrayList<String> {
    // Replaces any list already stored under key.
    map.put(key, list)
    // capacity is only the initial size; the list can still grow.
    val newList = ArrayList<String>(capacity)
    newList.add(text)
    return newList
}

fun checkKeyCodes(i: Int, i1: Int, i2: Int, i3: Int, i4: Int) {
    // The results are discarded; only the calls themselves run, in argument order.
    Key_androidKt.a(i)
    Key_androidKt.a(i1)
    Key_androidKt.a(i2)
    Key_androidKt.a(i3)
    Key_androidKt.a(i4)
}

fun appendLongPair(value: Long, text1: String, text2: String, builder: StringBuilder) {
    val tempBuilder = StringBuilder(text1)
    tempBuilder.append(value)
    tempBuilder.append(text2)
    val combined = tempBuilder.toString()
    builder.append(combined)
}

fun logException(text1: String, e: Exception, tag: String) {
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

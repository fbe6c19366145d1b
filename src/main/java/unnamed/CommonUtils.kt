/*
 * Stateless helpers used across the app: string building that appends values to a caller's
 * StringBuilder and returns a snapshot, small integer arithmetic for hashes, scaled values and
 * list offsets, reads counted from the end of a list, and thin wrappers that forward text to other
 * objects. No function keeps state of its own. The functions that take a StringBuilder change it
 * in place, so repeated calls on the same builder add up. Exceptions from casts, indexing or
 * division reach the caller unchanged.
 */
package unnamed

import android.content.SharedPreferences
import androidx.compose.animation.core.Animation
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.recyclerview.widget.RecyclerView
import com.appvestor.adssdk.ads.manager.AdManager
import com.calldorado.log.QI_
import com.google.android.exoplayer2.util.Log
import com.google.android.gms.measurement.internal.zzio
import com.google.common.util.concurrent.ListenableFuture
import kotlin.jvm.internal.ReflectionFactory
import kotlinx.coroutines.Deferred

object CommonUtils {
    /**
     * Joins first and second with no separator before passing them with tag to QI_.g; for example
     * "id=" and "7" become "id=7".
     */
    fun logMessage(first: String, second: String, tag: String) {
        QI_.g(tag, first + second)
    }

    fun appendAll(sb: StringBuilder, first: String, second: String, third: String) {
        sb.append(first)
        sb.append(second)
        sb.append(third)
    }

    /**
     * The builder keeps the appended boolean afterwards, so each call makes the caller's builder
     * longer by "true" or "false".
     */
    fun appendBoolAndLog(sb: StringBuilder, value: Boolean, tag: String) {
        sb.append(value)
        QI_.g(tag, sb.toString())
    }

    fun logMeasurementWarning(logger: zzio, message: String) {
        logger.zzaW().zzk().zza(message)
    }

    fun isAnimationFinished(animation: Animation, playTimeNanos: Long): Boolean {
        return playTimeNanos >= animation.d()
    }

    /**
     * Float.toBits keeps the sign, so 0.0f adds 0 while -0.0f adds Int.MIN_VALUE and hashes
     * differently; the sum and the product wrap on overflow. Example: value 0.0f, seed 3 and
     * multiplier 31 give (3 + 0) * 31 = 93.
     */
    fun combineHash(value: Float, seed: Int, multiplier: Int): Int {
        return (seed + value.toBits()) * multiplier
    }

    /**
     * Multiplies before the integer division, so nothing is lost until the end, and the quotient
     * truncates toward zero. Example: value 5, multiplier 3, divisor 2 and offset 1 give 1 + 15 /
     * 2 = 8. A divisor of 0 throws ArithmeticException.
     */
    fun scaleWithOffset(value: Int, multiplier: Int, divisor: Int, offset: Int): Int {
        return offset + value * multiplier / divisor
    }

    /**
     * Treats each level as a block of list.size slots: level 2, base 1 and a list of 4 items give
     * 1 + 2 * 4 = 9. With an empty list, every level maps to base.
     */
    fun computeIndexOffset(level: Int, base: Int, list: List<Any?>): Int {
        return base + level * list.size
    }

    fun toListenableFuture(job: Deferred<Any?>): ListenableFuture<Any?> {
        return CallbackToFutureAdapter.a(androidx.privacysandbox.ads.adservices.java.internal.a_2(job))
    }

    /**
     * An offset of 1 reads the last element, and with 5 items an offset of 2 reads index 3. An
     * offset of 0, or one larger than the size, gives an index outside the list and throws
     * IndexOutOfBoundsException.
     */
    fun getArrayItemFromEnd(offset: Int, list: ArrayList<Any?>): Any? {
        return list[list.size - offset]
    }

    /**
     * Uses the same indexing rule as getArrayItemFromEnd, for any List.
     */
    fun getListItemFromEnd(offset: Int, list: List<Any?>): Any? {
        return list[list.size - offset]
    }

    /**
     * Returns the whole builder, including text appended before this call, not just the two new
     * values.
     */
    fun appendIntAndString(value: Int, suffix: String, sb: StringBuilder): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    fun appendExceptionLabel(view: RecyclerView, sb: StringBuilder): String {
        sb.append(view.exceptionLabel())
        return sb.toString()
    }

    fun concatStrings(prefix: String, item: String): String {
        return StringBuilder(prefix).append(item).toString()
    }

    fun concatThree(sb1: String, sb2: String, sb3: String): String {
        return sb1 + sb2 + sb3
    }

    fun appendFloatAndChar(sb: StringBuilder, value: Float, separator: Char): String {
        sb.append(value)
        sb.append(separator)
        return sb.toString()
    }

    fun appendIntAndChar(sb: StringBuilder, value: Int, separator: Char): String {
        sb.append(value)
        sb.append(separator)
        return sb.toString()
    }

    fun appendLongAndChar(sb: StringBuilder, value: Long, separator: Char): String {
        sb.append(value)
        sb.append(separator)
        return sb.toString()
    }

    /**
     * Leaves the given builder unchanged; the result is prefix followed by the builder's current
     * text.
     */
    fun prependBuilder(sb: StringBuilder, prefix: String): String {
        return StringBuilder(prefix).append(sb).toString()
    }

    fun appendBoolAndChar(sb: StringBuilder, value: Boolean, separator: Char): String {
        sb.append(value)
        sb.append(separator)
        return sb.toString()
    }

    fun appendBoolAndString(sb: StringBuilder, value: Boolean, suffix: String): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    fun appendClassName(factory: ReflectionFactory, kClass: Class<*>, sb: StringBuilder): String {
        sb.append(factory.b(kClass))
        return sb.toString()
    }

    fun buildStringBuilder(first: String, second: String, third: String): StringBuilder {
        return StringBuilder(first).append(second).append(third)
    }

    /**
     * Moves sb plus value into dest, adds the delimiter and returns a new builder seeded with
     * initial; sb itself is not cleared. Example: sb "a=", value "1", an empty dest, delimiter ",
     * " and initial "b=" leave dest as "a=1, " and return a builder holding "b=".
     */
    fun transferAndCreate(sb: StringBuilder, value: String, dest: StringBuilder, delimiter: String, initial: String): StringBuilder {
        sb.append(value)
        dest.append(sb.toString())
        dest.append(delimiter)
        return StringBuilder(initial)
    }

    /**
     * Same flow as transferAndCreate with a boolean, so dest receives "true" or "false" after sb's
     * text.
     */
    fun transferBoolAndCreate(sb: StringBuilder, value: Boolean, dest: StringBuilder, delimiter: String, initial: String): StringBuilder {
        sb.append(value)
        dest.append(sb.toString())
        dest.append(delimiter)
        return StringBuilder(initial)
    }

    /**
     * Throws on every call and never returns normally.
     */
    fun fail() {
        throw NullPointerException()
    }

    fun logWithTag(value: Int, prefix: String, tag: String) {
        Log.h(tag, StringBuilder(prefix).append(value).toString())
    }

    /**
     * commit() writes to storage synchronously on the calling thread, unlike apply(); its boolean
     * result is discarded.
     */
    fun putBooleanPref(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).commit()
    }

    fun logMeasurementInfo(logger: zzio, message: String) {
        logger.zzaW().zze().zza(message)
    }

    /**
     * adType may be null and is passed on as it is; message and suffix are joined with no
     * separator.
     */
    fun printAdLog(message: String, suffix: String, adManager: AdManager, adType: String?, tag: String) {
        adManager.printFormattedLog(adType, tag, "" + message + suffix)
    }
}

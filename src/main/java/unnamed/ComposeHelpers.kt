/*
 * Small stateless helpers that build strings from parts, combine Compose modifiers and bit flags,
 * mix a hash, read a Bundle entry, log an ad listener and tie an Rx Observable to an activity
 * lifecycle. Functions that take a StringBuilder append to that caller-owned builder and return
 * its whole content, so earlier text stays in front and the builder keeps the new text after the
 * call. The other helpers create their own builder, and none share state.
 */
package unnamed

import android.os.Bundle
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.applovin.mediation.MaxAdListener
import com.soltetix.sms.text.app.feature.main.MainActivity
import io.reactivex.rxjava3.core.Observable

/**
 * Returns a fresh builder seeded with text; it can be handed to the append helpers below.
 */
fun newBuilder(text: String): StringBuilder {
    val sb = StringBuilder()
    sb.append(text)
    return sb
}

fun putPair(
    key: Int,
    map: HashMap<Int, String>,
    value: String,
    otherKey: Int,
    otherValue: String,
) {
    // Both entries go into the same map; if key equals otherKey, the second put overwrites value
    // with otherValue.
    map.put(key, value)
    map.put(otherKey, otherValue)
}

fun logAdListener(
    builder: StringBuilder,
    listener: MaxAdListener,
    logger: com.applovin.impl.sdk.n,
    tag: String,
) {
    // The listener is appended through its toString() after whatever the builder already holds,
    // and the whole text is passed with tag to logger.a.
    builder.append(listener)
    val msg = builder.toString()
    logger.a(tag, msg)
}

fun combineModifiers(
    modifier: Modifier,
    modifier1: Modifier,
): Modifier = if (modifier1 === Modifier)
    modifier
else
    CombinedModifier(modifier, modifier1)

fun combineFlags(
    flag: Int,
    flag1: Int,
    flag2: Int,
): Int = (flag or (flag1 or (flag2 or 128)))

fun hashCombine(
    seed: Int,
    multiplier: Int,
    text: String,
): Int = (text.hashCode() + seed) * multiplier

fun getBundleValue(
    bundle: Bundle,
    bundleParamName: String,
    other: String,
    otherParamName: String,
    key: String,
): Any? = bundle.get(key)

fun <T : Any> bindToLifecycle(
    observable: Observable<T>,
    observableName: String,
    activity: MainActivity,
    resultName: String,
): Any {
    // The returned value is AutoDispose's subscribe proxy. A subscription made through it is
    // disposed when the activity's lifecycle reaches the end event that matches the state at
    // subscribe time.
    return observable.to(
        AutoDispose.autoDisposable<T>(
            AndroidLifecycleScopeProvider.from(activity)
        )
    )
}

fun concatWithInts(
    index: Int,
    totalSteps: Int,
    prefix: String,
    suffix: String,
): String {
    // The order is prefix, index, suffix, totalSteps: index 2, totalSteps 5, prefix "Step " and
    // suffix " of " give "Step 2 of 5".
    val sb = StringBuilder(prefix)
    sb.append(index)
    sb.append(suffix)
    sb.append(totalSteps)
    return sb.toString()
}

fun concatInt(
    index: Int,
    text: String,
): String {
    val sb = StringBuilder(text)
    sb.append(index)
    return sb.toString()
}

fun concatIntBetween(
    index: Int,
    prefix: String,
    suffix: String,
): String {
    val sb = StringBuilder(prefix)
    sb.append(index)
    sb.append(suffix)
    return sb.toString()
}

fun appendStringAndInt(
    index: Int,
    one: String,
    builder: StringBuilder,
): String {
    // This appends to the caller's builder, so existing text stays first: a builder holding "x: "
    // with one "step " and index 5 yields "x: step 5".
    builder.append(one)
    builder.append(index)
    return builder.toString()
}

fun concatLong(
    timestamp: Long,
    text: String,
): String {
    val sb = StringBuilder(text)
    sb.append(timestamp)
    return sb.toString()
}

fun concatMixed(
    prefix: String,
    index: Int,
    middle: String,
    totalSteps: Int,
    suffix: String,
): String {
    // For example, prefix "(", index 1, middle "/", totalSteps 4 and suffix ")" give "(1/4)".
    val sb = StringBuilder(prefix)
    sb.append(index)
    sb.append(middle)
    sb.append(totalSteps)
    sb.append(suffix)
    return sb.toString()
}

fun concatStrings(
    text1: String,
    text2: String,
): String = text1 + text2

fun concatFiveToString(
    part1: String,
    part2: String,
    part3: String,
    part4: String,
    part5: String,
): String {
    val sb = StringBuilder(part1)
    sb.append(part2)
    sb.append(part3)
    sb.append(part4)
    sb.append(part5)
    return sb.toString()
}

fun appendTwoStrings(
    one: String,
    two: String,
    builder: StringBuilder,
): String {
    builder.append(one)
    builder.append(two)
    return builder.toString()
}

fun appendLongAndString(
    builder: StringBuilder,
    timestamp: Long,
    text: String,
): String {
    builder.append(timestamp)
    builder.append(text)
    return builder.toString()
}

fun appendObjectAndString(
    builder: StringBuilder,
    obj: Any?,
    text: String,
): String {
    // A null obj is appended as the text "null".
    builder.append(obj)
    builder.append(text)
    return builder.toString()
}

fun appendStringAndChar(
    builder: StringBuilder,
    text: String,
    char: Char,
): String {
    builder.append(text)
    builder.append(char)
    return builder.toString()
}

fun appendThreeStrings(
    builder: StringBuilder,
    one: String,
    two: String,
    three: String,
): String {
    builder.append(one)
    builder.append(two)
    builder.append(three)
    return builder.toString()
}

fun appendFourStrings(
    builder: StringBuilder,
    one: String,
    two: String,
    three: String,
    four: String,
): String {
    builder.append(one)
    builder.append(two)
    builder.append(three)
    builder.append(four)
    return builder.toString()
}

package unnamed

import android.os.Bundle
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.internal.InlineClassHelperKt
import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.ConstraintsKt
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.applovin.mediation.MaxAdListener
import com.google.android.exoplayer2.util.Log
import com.google.protobuf.CodedOutputStream
import com.soltetix.sms.text.app.feature.main.MainActivity
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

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
    // If key equals otherKey, otherValue replaces value.
    map.put(key, value)
    map.put(otherKey, otherValue)
}

fun logMessage(prefix: String, message: String, tag: String) {
    val msg = StringBuilder(prefix).append(message).toString()
    Log.h(tag, msg)
}

fun logAdListener(
    builder: StringBuilder,
    listener: MaxAdListener,
    logger: com.applovin.impl.sdk.n,
    tag: String,
) {
    // This appends to the caller's builder, so anything already in it is logged too.
    builder.append(listener)
    val msg = builder.toString()
    logger.a(tag, msg)
}

// Walks up the ancestor nodes looking for a provider of [key]; falls back to the key's default factory.
fun ModifierLocalModifierNode.findModifierLocal(key: ProvidableModifierLocal<*>): Any? {
    // This is checked first so an unattached node fails with the ModifierLocal message rather than
    // the generic one below.
    if (!(this as Modifier.Node).b.o) {
        InlineClassHelperKt.a("ModifierLocal accessed from an unattached node")
        throw KotlinNothingValueException()
    }
    val self = (this as Modifier.Node).b
    if (!self.o) {
        throw IllegalStateException("visitAncestors called on an unattached node")
    }
    var current: Modifier.Node? = self.g
    var layoutNode: LayoutNode? = DelegatableNodeKt.e(this)
    while (layoutNode != null) {
        // Layout nodes whose flags lack bit 0x20 are skipped without visiting their node chain,
        // and the same bit gates each node below.
        if ((layoutNode.B.e.f and 0x20) != 0) {
            while (current != null) {
                if ((current.d and 0x20) != 0) {
                    var candidate: Modifier.Node? = current
                    var stack: MutableVector<Modifier.Node>? = null
                    while (candidate != null) {
                        if (candidate is ModifierLocalModifierNode) {
                            // The first provider found returns at once, so a nearer provider hides
                            // any farther one.
                            if (candidate.J().a(key)) {
                                return candidate.J().b(key)
                            }
                        } else if ((candidate.d and 0x20) != 0 && candidate is DelegatingNode) {
                            var count = 0
                            var delegate: Modifier.Node? = null
                            while (delegate != null) {
                                if ((delegate.d and 0x20) != 0) {
                                    ++count
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (candidate != null) {
                                            stack.b(candidate)
                                            candidate = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.h
                            }
                            // A single matching delegate becomes the candidate directly and is
                            // re-examined without touching the stack.
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = DelegatableNodeKt.b(stack)
                    }
                }
                current = current.g
            }
        }
        layoutNode = layoutNode.A()
        current = layoutNode?.B?.d
    }
    // No cache is kept here, so every miss calls the default factory again.
    return (key.a as Function0<*>).invoke()
}

/**
 * Each child is wrapped as a Max/Height intrinsic, and only the height of the policy's result is
 * returned.
 */
fun maxIntrinsicHeight(
    policy: MeasurePolicy,
    scope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    width: Int,
): Int {
    // The output is presized to the input, and an empty input passes an empty list to the policy.
    val wrapped = ArrayList<IntrinsicMeasurable>(measurables.size)
    var index = 0

    val size = measurables.size
    // The size is read once, so the input list must not change length during the loop.
    while (index < size) {
        wrapped.add(
            DefaultIntrinsicMeasurable(
                measurables.get(index) as IntrinsicMeasurable,
                IntrinsicMinMax.Max,
                IntrinsicWidthHeight.Height
            )
        )
        ++index
    }

    val constraints = ConstraintsKt.b(width, 0, 13)
    return policy.a(
        IntrinsicsMeasureScope(scope, scope.layoutDirection),
        wrapped,
        constraints
    ).height
}

/**
 * This mirrors maxIntrinsicHeight with the roles swapped: children are wrapped as Max/Width and
 * only the result's width is returned.
 */
fun maxIntrinsicWidth(
    policy: MeasurePolicy,
    scope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    height: Int,
): Int {
    val wrapped = ArrayList<IntrinsicMeasurable>(measurables.size)
    var index = 0

    val size = measurables.size
    while (index < size) {
        wrapped.add(
            DefaultIntrinsicMeasurable(
                measurables.get(index) as IntrinsicMeasurable,
                IntrinsicMinMax.Max,
                IntrinsicWidthHeight.Width
            )
        )
        ++index
    }

    val constraints = ConstraintsKt.b(0, height, 7)
    return policy.a(
        IntrinsicsMeasureScope(scope, scope.layoutDirection),
        wrapped,
        constraints
    ).width
}

/**
 * This matches maxIntrinsicHeight but wraps children as Min, so the policy sees minimum heights.
 */
fun minIntrinsicHeight(
    policy: MeasurePolicy,
    scope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    width: Int,
): Int {
    val wrapped = ArrayList<IntrinsicMeasurable>(measurables.size)
    var index = 0

    val size = measurables.size
    while (index < size) {
        wrapped.add(
            DefaultIntrinsicMeasurable(
                measurables.get(index) as IntrinsicMeasurable,
                IntrinsicMinMax.Min,
                IntrinsicWidthHeight.Height
            )
        )
        ++index
    }

    val constraints = ConstraintsKt.b(width, 0, 13)
    return policy.a(
        IntrinsicsMeasureScope(scope, scope.layoutDirection),
        wrapped,
        constraints
    ).height
}

/**
 * This matches maxIntrinsicWidth but wraps children as Min, so the policy sees minimum widths.
 */
fun minIntrinsicWidth(
    policy: MeasurePolicy,
    scope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    height: Int,
): Int {
    val wrapped = ArrayList<IntrinsicMeasurable>(measurables.size)
    var index = 0

    val size = measurables.size
    while (index < size) {
        wrapped.add(
            DefaultIntrinsicMeasurable(
                measurables.get(index) as IntrinsicMeasurable,
                IntrinsicMinMax.Min,
                IntrinsicWidthHeight.Width
            )
        )
        ++index
    }

    val constraints = ConstraintsKt.b(0, height, 7)
    return policy.a(
        IntrinsicsMeasureScope(scope, scope.layoutDirection),
        wrapped,
        constraints
    ).width
}

/**
 * The test is identity, not equality. Only that exact instance returns the first modifier
 * unchanged; otherwise both are kept in order.
 */
fun combineModifiers(
    modifier: Modifier,
    modifier1: Modifier,
): Modifier = if (modifier1 === Modifier.Companion.a)
    modifier
else
    CombinedModifier(modifier, modifier1)

/**
 * Bit 128 is always set in the result. For example, inputs 1, 2 and 4 give 135.
 */
fun combineFlags(
    flag: Int,
    flag1: Int,
    flag2: Int,
): Int = (flag or (flag1 or (flag2 or 128)))

fun layoutEmpty(
    scope: MeasureScope,
    width: Int,
    height: Int,
    function: Function1<Any?, Unit>,
): MeasureResult {
    return scope.A0(width, height, emptyMap(), function)
}

/**
 * This is the varint size of value plus three precomputed sizes. For example, 300 takes 2 bytes,
 * so with a, b and c all 1 the result is 5. A negative value counts as unsigned and takes 5 bytes.
 */
fun computeSerializedSize(
    value: Int,
    a: Int,
    b: Int,
    c: Int,
): Int {
    return CodedOutputStream.computeUInt32SizeNoTag(value) + a + b + c
}

/**
 * The seed is added before multiplying, and Int overflow wraps silently. For example, "a" (hash
 * 97) with seed 1 and multiplier 31 gives 3038.
 */
fun hashCombine(
    seed: Int,
    multiplier: Int,
    text: String,
): Int = (text.hashCode() + seed) * multiplier

/**
 * This returns null when the key is absent.
 */
fun getBundleValue(
    bundle: Bundle,
    bundleParamName: String,
    other: String,
    otherParamName: String,
    key: String,
): Any? = bundle.get(key)

fun <T> bindToLifecycle(
    observable: Observable<T>,
    observableName: String,
    activity: MainActivity,
    resultName: String,
): Any {
    // A subscription made through the result is disposed at the lifecycle event opposite the one
    // it was made in, for example onStart to onStop.
    return observable.to(
        AutoDispose.autoDisposable<T>(
            AndroidLifecycleScopeProvider.from(activity)
        )
    )
}

/**
 * The order is prefix, index, suffix, totalSteps. For example, "Step ", 2, " of ", 5 gives "Step 2
 * of 5".
 */
fun concatWithInts(
    index: Int,
    totalSteps: Int,
    prefix: String,
    suffix: String,
): String {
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

/**
 * This writes into the caller's builder, so the returned string includes whatever it already held.
 */
fun appendStringAndInt(
    index: Int,
    one: String,
    builder: StringBuilder,
): String {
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

/**
 * For example, "Step ", 2, "/", 5, "." gives "Step 2/5.".
 */
fun concatMixed(
    prefix: String,
    index: Int,
    middle: String,
    totalSteps: Int,
    suffix: String,
): String {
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

fun concatFive(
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

/**
 * Like the other append helpers, this mutates the passed builder and returns its whole contents.
 */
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

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CopyableThreadContextElement

class ThreadContextMerger(
    val contextRef: Ref.ObjectRef<CoroutineContext>,
    val copyElements: Boolean
) : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {

    override fun invoke(p0: CoroutineContext, p1: CoroutineContext.Element): CoroutineContext {
        // Non-copyable elements are added unchanged.
        if (p1 !is CopyableThreadContextElement<*>) {
            return p0.plus(p1)
        }
        // A matching key in contextRef is removed from it, so each overriding entry is used once,
        // and merged into p1 by C(); without a match, copyElements picks t() or p1 itself.
        val overridingValue = contextRef.element[p1.key]
        if (overridingValue == null) {
            val value = if (copyElements) p1.t() else p1
            return p0.plus(value)
        }
        contextRef.element = contextRef.element.minusKey(p1.key)
        val copy = p1.C(overridingValue)
        return p0.plus(copy)
    }
}

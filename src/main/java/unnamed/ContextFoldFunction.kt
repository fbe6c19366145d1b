/*
 * Groups several two-argument operations behind one Function2 picked by opType, mostly fold steps
 * with p1 as accumulator and p2 as the current context element. A mismatched argument type throws
 * ClassCastException, and any unlisted opType uses the last branch.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ThreadContextElement

class ContextFoldFunction(
    val opType: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (opType) {
            0 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // Starting from an empty string, elements A then B give "A" and then "A, B".
                return if (acc.isEmpty()) element.toString() else "$acc, $element"
            }

            3 -> {
                val fold = p1 as Boolean
                val element = p2 as CoroutineContext.Element
                // Once true it stays true, so the result tells whether any element seen so far is
                // copyable.
                return fold || element is CopyableThreadContextElement<*>
            }

            4 -> {
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Copyable elements are added as element.copyForChild() rather than the element itself.
                return if (element is CopyableThreadContextElement<*>) acc.plus(element.copyForChild()) else acc.plus(element)
            }

            5 -> {
                return p1 == p2
            }

            6 -> {
                val state = p1 as Int
                val element = p2 as CoroutineContext.Element
                // Counts every element whatever its type; from 0, three elements give 3.
                return state + 1
            }

            7 -> {
                val element = p2 as CoroutineContext.Element
                return when (element) {
                    is ThreadContextElement<*> -> {
                        val n =
                            if (p1 is Int) p1
                            else 1
                        // From 0, the first ThreadContextElement becomes the accumulator itself;
                        // at the next one p1 is not an Int, so n is 1 and the result is 2, then 3;
                        // other elements leave p1 unchanged.
                        if (n == 0) element else n + 1
                    }

                    else -> {
                        p1
                    }
                }
            }

            else -> {
                val prev = p1 as ThreadContextElement<*>?
                val next = p2 as CoroutineContext.Element
                // Keeps the first ThreadContextElement met and ignores all later ones.
                return prev ?: if (next is ThreadContextElement<*>) next else null
            }
        }
    }
}

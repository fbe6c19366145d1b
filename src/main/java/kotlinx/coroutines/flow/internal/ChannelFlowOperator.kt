/*
 * Defines the base for flow operators that build on ChannelFlow: a subclass implements i to read
 * the upstream flow f and emit into whatever collector it is given. On collect, when c is -3, it
 * first tries to run i straight in the caller's coroutine. It does so in place if merging b leaves
 * the context unchanged, and switches context without dispatching if the interceptor is the same.
 * Every other case falls back to ChannelFlow's channel path, where e hands i a SendingCollector
 * wrapped around the producer scope.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.ThreadContextKt
import unnamed.ContextFoldFunction

/**
 * Base class for flow operators that use default sequential collection.
 */
public abstract class ChannelFlowOperator<S, T>(
    @JvmField public val f: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * The operator implementation: transforms [f] to produce the values from this flow.
     */
    public abstract suspend fun i(collector: FlowCollector<T>)

    final override suspend fun collect(collector: FlowCollector<T>) {
        // Capacity -3: collect directly without a channel where the context allows it
        if (c == -3) {
            val collectContext = coroutineContext
            // The fold result picks how b is combined with the caller's context: plain addition
            // when it yields false, otherwise CoroutineContextKt.a.
            val newContext = if (!(b.fold(false, ContextFoldFunction(3)) as Boolean)) {
                collectContext + b
            } else {
                CoroutineContextKt.a(collectContext, b, false)
            }
            // An unchanged context means nothing needs switching, so i runs directly in the
            // caller's coroutine with no channel.
            if (newContext == collectContext) {
                return i(collector)
            }
            // Same dispatcher: switch the context without dispatching
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // Collectors other than SendingCollector and NopCollector are wrapped together
                // with the caller's current context before i runs under the new one.
                val undispatchedCollector =
                    if (collector !is SendingCollector && collector !is NopCollector)
                        UndispatchedContextCollector(collector, coroutineContext)
                    else collector
                // Runs i under newContext through ChannelFlowKt.a, passing the value
                // ThreadContextKt.b computes for that context, and returns once i finishes.
                ChannelFlowKt.a(newContext, undispatchedCollector, ThreadContextKt.b(newContext)) { value: FlowCollector<T> ->
                    i(value)
                }
                return
            }
        }
        // A different interceptor, or any c other than -3, goes through ChannelFlow's
        // channel-based collection.
        super.collect(collector)
    }

    /**
     * The channel path calls this with the producer scope, so every value i emits is handed to
     * that scope through SendingCollector.
     */
    final override suspend fun e(scope: ProducerScope<T>) =
        i(SendingCollector(scope))

    /**
     * Prints the upstream flow, an arrow, then ChannelFlow's own description.
     */
    final override fun toString(): String = "$f -> ${super.toString()}"
}

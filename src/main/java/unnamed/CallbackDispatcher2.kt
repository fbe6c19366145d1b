/*
 * One object implements several unrelated callback interfaces, and whichever one fires, it casts
 * the stored receiver and payload to the types that callback needs and passes them, with the
 * callback's own arguments, to a static method or to the receiver. kind is read only in execute
 * and in the one-argument a; every other callback ignores it. The caller must therefore pair kind,
 * receiver and payload with the interface the object will be invoked through. A wrong pairing is
 * not caught at construction and only fails later with a ClassCastException when the callback
 * runs.
 */
package unnamed

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.DirectExecutor
import com.applovin.impl.af
import com.applovin.impl.cc
import com.applovin.impl.dc
import com.applovin.impl.gc
import com.applovin.impl.kb
import com.applovin.impl.nh
import com.applovin.impl.ph
import com.applovin.impl.qh
import com.applovin.impl.td
import com.applovin.impl.ub
import com.applovin.impl.ud
import com.applovin.impl.un
import com.applovin.impl.xq
import com.calldorado.CalldoradoApplication
import com.calldorado.configs.Ghu
import com.calldorado.migration.cdo7.inm
import com.calldorado.stats.StatsReceiver
import com.calldorado.util.IntentUtil
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.J9
import io.appmetrica.analytics.impl.We
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.functions.Function0

// Forwards callbacks of several SDKs; kind selects the target where one callback serves several uses.
class CallbackDispatcher2(val kind: Int, val receiver: Any?, val payload: Any?) :
    inm,
    SynchronizationGuard.CriticalSection<Any?>,
    ActivationBarrierCallback,
    CallbackToFutureAdapter.Resolver<Any?>,
    com.applovin.impl.h4.b,
    gc.a,
    gc.b,
    ub.b,
    dc.a {

    /**
     * Sets kind to 4 and stores the executor as receiver and the function as payload, which is the
     * shape attachCompleter casts them back to.
     */
    constructor(executor: Executor, function: Function0<*>) : this(4, executor, function)

    override fun a(event: com.applovin.impl.h4.a) {
        com.applovin.impl.h4.d(receiver as com.applovin.impl.h4, payload as com.applovin.impl.h4.b, event)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // The flag is shared by the cancellation listener and the task, so both see the same
        // object. DirectExecutor runs the listener on whichever thread cancels the future.
        val cancelled = AtomicBoolean(false)
        completer.addCancellationListener(FlagRunnable(cancelled, 1), DirectExecutor.INSTANCE)
        val task = CompleterTask(cancelled, completer, payload as Function0<*>)
        (receiver as Executor).execute(task)
        // The resolver's return value serves only as a debug tag for the future, so Unit carries
        // no result.
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? {
        // Kind 1 hands the payload as an iterable to the uploader. Every other kind reads the
        // payload as a map from String keys to Int counts.
        when (kind) {
            1 -> {
                (receiver as Uploader).c.c(payload as Iterable<Nothing>)
                return null
            }
            else -> {
                val uploader = receiver as Uploader
                // Each entry is reported once with reason INVALID_PAYLOD and its count widened to
                // Long; for example, {"a"=3} gives one call with 3L and "a". An empty map makes no
                // call.
                for ((key, value) in payload as HashMap<*, *>) {
                    val count = (value as Int).toLong()
                    uploader.i.i(count, LogEventDropped.Reason.INVALID_PAYLOD, key as String)
                }
                return null
            }
        }
    }

    /**
     * The timestamp is written to field r and saved through h before the broadcast check, so it is
     * stored whether isReported is true or false.
     */
    override fun f(isReported: Boolean) {
        val context = receiver as Context
        val ghu: Ghu = CalldoradoApplication.t(context).b.a()
        val timestamp = (payload as Calendar).timeInMillis
        ghu.r = timestamp
        ghu.h("latestDauReportedtimestamp", timestamp, true, false)
        // Only when isReported is false are the active_users_cdo broadcast and the ActiveUsers
        // stat sent.
        if (!isReported) {
            IntentUtil.g(
                context,
                "active_users_cdo",
                IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase,
                "active_users_reported_once_a_day",
                null
            )
            StatsReceiver.o(context, "ActiveUsers", null)
        }
    }

    override fun onWaitFinished() {
        We.a(receiver as We, payload as J9)
    }

    override fun a(item: kb, state: cc) {
        un.a(receiver as un, payload as com.applovin.impl.sdk.j, item, state)
    }

    /**
     * Kinds 6, 7 and 9 to 13 each pick a different static method of r0, with receiver as s0.a and
     * value cast to s0. Kind 8 and any other number fall to ub.d.b, where value must be a
     * WeakReference.
     */
    override fun a(value: Any?) {
        when (kind) {
            6 -> com.applovin.impl.r0.N(receiver as com.applovin.impl.s0.a, payload as qh.b, value as com.applovin.impl.s0)
            7 -> com.applovin.impl.r0.D(receiver as com.applovin.impl.s0.a, payload as td, value as com.applovin.impl.s0)
            9 -> com.applovin.impl.r0.f0(receiver as com.applovin.impl.s0.a, payload as xq, value as com.applovin.impl.s0)
            10 -> com.applovin.impl.r0.e0(receiver as com.applovin.impl.s0.a, payload as ph, value as com.applovin.impl.s0)
            11 -> com.applovin.impl.r0.l(receiver as com.applovin.impl.s0.a, payload as af, value as com.applovin.impl.s0)
            12 -> com.applovin.impl.r0.C(receiver as com.applovin.impl.s0.a, payload as ud, value as com.applovin.impl.s0)
            13 -> com.applovin.impl.r0.O(receiver as com.applovin.impl.s0.a, payload as nh, value as com.applovin.impl.s0)
            else -> ub.d.b(receiver as ub.b, payload, value as WeakReference<*>)
        }
    }

    override fun a(value: Any?, extra: com.applovin.impl.a9) {
        com.applovin.impl.r0.h0(receiver as com.applovin.impl.r0, payload as qh, value as com.applovin.impl.s0, extra)
    }
}

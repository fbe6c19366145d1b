/*
 * Adapts one captured triple of objects (this$0, $developerPayload, $callback) to many callback
 * interfaces at once, so a single class can stand in for each. These include Volley's
 * Response.Listener, the Play Services Task Continuation and OnSuccessListener, the datatransport
 * SynchronizationGuard critical section, CallbackToFutureAdapter.Resolver, AppMetrica's
 * FunctionWithThrowable and several AppLovin listener types. Each override casts the three fields
 * to the types its target needs and forwards them, along with the callback argument, to a helper.
 * kind picks the helper where one method name has several uses: the two-argument a, then, and the
 * one-argument a. Because of the casts, an instance must be built with objects matching the
 * interface it is invoked through.
 */
package unnamed

import android.app.ActivityManager

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.DirectExecutor
import androidx.work.impl.utils.taskexecutor.SerialExecutor

import com.android.volley.Response
import com.applovin.impl.cc
import com.applovin.impl.dc
import com.applovin.impl.fe
import com.applovin.impl.fi
import com.applovin.impl.gc
import com.applovin.impl.kb
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.po
import com.applovin.impl.to
import com.calldorado.log.QI_
import com.calldorado.ui.aftercall.reengagement.database.dao.Bo
import com.calldorado.ui.debug_dialog_items.scD
import com.calldorado.util.workmanagers.CalldoradoCommunicationWorker
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

import org.json.JSONArray

/**
 * The three Any? fields have no fixed role; each override reads them as different types. For
 * example, execute reads a DefaultScheduler, TransportContext and EventInternal, while
 * attachCompleter reads a SerialExecutor, String and function.
 */
class CallbackDispatcher(
    val `this$0`: Any?,
    val `$developerPayload`: Any?,
    val kind: Int,
    val `$callback`: Any?
) :
    Response.Listener<Any?>,
    Continuation<Any?, Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    fi.a,
    OnSuccessListener<Any?>,
    FunctionWithThrowable<Any?, Any?>,
    dc.a,
    gc.a {
    /**
     * kind 10 routes to b0.d with a j and a z. Every other kind routes to c0.d with a list and a
     * j. In both cases the listener's kb and cc are appended, and a non-c0 this$0 fails the
     * non-null cast.
     */
    override fun a(kb: kb, cc: cc) {
        if (kind != 10) {
            com.applovin.impl.c0.d(
                `this$0` as com.applovin.impl.c0,
                `$developerPayload` as List<*>?,
                `$callback` as com.applovin.impl.sdk.j?,
                kb,
                cc
            )
        } else {
            com.applovin.impl.b0.d(
                `this$0` as com.applovin.impl.b0,
                `$developerPayload` as com.applovin.impl.sdk.j?,
                `$callback` as com.applovin.impl.z?,
                kb,
                cc
            )
        }
    }

    /**
     * Forwards the ActivityManager argument together with the three fields to a0.a and returns its
     * result unchanged.
     */
    override fun apply(p0: Any?): Any? {
        return io.appmetrica.analytics.screenshot.impl.a0.a(
            `this$0` as io.appmetrica.analytics.screenshot.impl.d0?,
            `$developerPayload` as io.appmetrica.analytics.screenshot.impl.a0?,
            `$callback` as io.appmetrica.analytics.screenshot.impl.m?,
            p0 as ActivityManager?
        )
    }

    /**
     * An AtomicBoolean starting at false is shared by two objects: the SetFlagRunnable attached to
     * the completer's cancellation future, and the DeferredCall that runs $callback on the
     * SerialExecutor. The listener is attached before the call is queued, so the hook already
     * exists when the work can start. The returned string becomes the future's label, as Resolver
     * defines.
     */
    override fun attachCompleter(p0: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val atomicBoolean = AtomicBoolean(false)
        val r = SetFlagRunnable(atomicBoolean, 0)
        // DirectExecutor runs SetFlagRunnable on whichever thread completes the cancellation
        // future, with no thread hop.
        val executor = DirectExecutor.INSTANCE
        val cancellationFuture = p0.cancellationFuture
        // With no cancellation future, nothing is registered and the flag stays false as far as
        // this method is concerned.
        if (cancellationFuture != null) {
            cancellationFuture.addListener(r, executor)
        }
        val call = DeferredCall(atomicBoolean, p0, 10, `$callback` as () -> Any?)
        (`this$0` as SerialExecutor).execute(call)
        return `$developerPayload` as String?
    }

    /**
     * Runs inside the guard's critical section. It persists the event under its transport context
     * first and only then asks the work scheduler to schedule that context, so the scheduled work
     * can find the event already stored.
     */
    override fun execute(): Any? {
        val scheduler = `this$0` as DefaultScheduler
        val eventStore = scheduler.eventStore
        val event = `$callback` as EventInternal?
        val transportContext = `$developerPayload` as TransportContext?
        eventStore.persist(transportContext, event)
        scheduler.workScheduler.schedule(transportContext, 1)
        return null
    }

    /**
     * The body is read as a numeric status string. "200" takes the success path, any other number
     * takes the error path, and a null or non-numeric body throws into the catch block. Every path
     * ends in worker.b(). j is set true on both failure paths, while on success j is cleared only
     * when worker.i is non-empty.
     */
    override fun onResponse(p0: Any?) {
        val worker = `this$0` as CalldoradoCommunicationWorker
        val events = `$developerPayload` as JSONArray
        val continueProc = `$callback` as Ref.BooleanRef
        val response = p0 as String?
        try {
            QI_.g("CalldoradoCommunication", "Volley Response")
            QI_.g("CalldoradoCommunication", response)
            if (Integer.parseInt(response!!) == 200) {
                scD.a(worker.h, "INVESTIGATION_KEY_NETWORK_COMM_END")
                // Bo.d() is called only when the sent JSONArray had entries, and its result is
                // logged as the removed count.
                if (events.length() > 0) {
                    val removed = Bo.b(worker.applicationContext).d()
                    QI_.g(CalldoradoCommunicationWorker::class.java.name, "Events removed:" + removed)
                }
                QI_.g("CalldoradoCommunication", "continueProc=" + continueProc.element)
                val body = worker.i
                if (body != null && body.length != 0) {
                    // Keep only the content between <body> and </body>
                    val start = worker.i!!.indexOf("<body>") + 6
                    val end = worker.i!!.indexOf("</body>", start)
                    // Example: i = "<html><body>abc</body>" gives start 12 and end 15, so i
                    // becomes "abc". If "</body>" is missing, end is -1 and substring throws,
                    // which the catch turns into j = true.
                    worker.i = worker.i!!.substring(start, end)
                    worker.j = false
                }
            } else {
                QI_.g("CalldoradoCommunication", "ERROR http response code: " + response)
                worker.j = true
            }
            worker.b()
        } catch (e: Exception) {
            QI_.g("CalldoradoCommunication", e.message)
            worker.j = true
            worker.b()
        }
    }

    /**
     * Passes the Task, the subscriber and the ConfigContainer delivered on success to the
     * handler's static a.
     */
    override fun onSuccess(p0: Any?) {
        RolloutsStateSubscriptionsHandler.a(
            `this$0` as RolloutsStateSubscriptionsHandler?,
            `$developerPayload` as Task<*>?,
            `$callback` as RolloutsStateSubscriber?,
            p0 as ConfigContainer?
        )
    }

    /**
     * kind 2 goes to CrashlyticsTasks.a with the completion source, flag and cancellation source.
     * kind 1 goes to ConfigRealtimeHttpClient.b with two tasks, and any other kind goes to
     * FirebaseRemoteConfig.i with two tasks. The completed task p0 is always the last argument,
     * and the helper's return value becomes the continuation's result.
     */
    override fun then(p0: Task<Any?>): Any? {
        return when (kind) {
            2 -> CrashlyticsTasks.a(
                `this$0` as TaskCompletionSource<*>?,
                `$developerPayload` as AtomicBoolean?,
                `$callback` as CancellationTokenSource?,
                p0
            )
            1 -> ConfigRealtimeHttpClient.b(
                `this$0` as ConfigRealtimeHttpClient?,
                `$developerPayload` as Task<*>?,
                `$callback` as Task<*>?,
                p0
            )
            else -> FirebaseRemoteConfig.i(
                `this$0` as FirebaseRemoteConfig?,
                `$developerPayload` as Task<*>?,
                `$callback` as Task<*>?,
                p0
            )
        }
    }

    /**
     * kind 6 calls MediationServiceImpl.b and kind 7 calls MediationServiceImpl.f, both with the
     * String argument. Every other kind calls r0.M with an s0 argument.
     */
    override fun a(p0: Any?) {
        if (kind != 6) {
            if (kind != 7) {
                com.applovin.impl.r0.M(
                    `this$0` as com.applovin.impl.s0.a?,
                    `$developerPayload` as po?,
                    `$callback` as to?,
                    p0 as com.applovin.impl.s0?
                )
            } else {
                MediationServiceImpl.f(
                    `this$0` as MediationServiceImpl?,
                    `$developerPayload` as fe?,
                    `$callback` as com.applovin.impl.mediation.ads.a.a?,
                    p0 as String?
                )
            }
        } else {
            MediationServiceImpl.b(
                `this$0` as MediationServiceImpl?,
                `$developerPayload` as com.applovin.impl.mediation.g?,
                `$callback` as fi?,
                p0 as String?
            )
        }
    }
}

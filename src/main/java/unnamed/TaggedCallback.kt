/*
 * One object implements thirteen callback interfaces from ad, analytics, consent, crash-reporting,
 * remote-config, Realm, Volley and window-inset APIs, and each callback forwards to a method on
 * the stored target. Only apply, onApplyWindowInsets and then(task) look at kind; every other
 * callback ignores it, so the caller must pair the target with the interface it registers the
 * object under. The target and the incoming arguments are cast only when a callback fires, so a
 * wrong pairing shows up as a ClassCastException inside that callback.
 */
package unnamed

import android.app.usage.UsageStatsManager
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.android.volley.Response
import com.android.volley.VolleyError
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.tl
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.appvestor.adssdk.ads.manager.AdManager
import com.calldorado.log.QI_
import com.calldorado.ui.aftercall.fragments.AftercallFragment
import com.calldorado.ui.shared_wic_aftercall.viewpager.WicAftercallViewPager
import com.calldorado.util.workmanagers.CalldoradoCommunicationWorker
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.soltetix.sms.text.app.ads.GoogleMobileAdsConsentManager
import com.soltetix.sms.text.app.feature.backup.BackupActivity
import com.soltetix.sms.text.app.feature.blocking.BlockingActivity
import com.soltetix.sms.text.app.feature.contacts.ContactsActivity
import com.soltetix.sms.text.app.feature.conversationinfo.ConversationInfoActivity
import com.soltetix.sms.text.app.feature.gallery.GalleryActivity
import com.soltetix.sms.text.data.repository.ConversationRepositoryImpl
import com.soltetix.sms.text.domain.model.Conversation
import com.vungle.ads.internal.platform.AndroidPlatform
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.realm.Realm

// Shared callback object; kind selects which behaviour a multi-purpose method runs.
class TaggedCallback(
    val target: Any?,
    val kind: Int
) : AppLovinSdk.SdkInitializationListener,
    WicAftercallViewPager.OnScrollListener,
    OnSuccessListener<Any?>,
    androidx.arch.core.util.Function<Any?, Any?>,
    OnApplyWindowInsetsListener,
    Response.ErrorListener,
    SuccessContinuation<Any?, Any?>,
    Realm.Transaction,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    FunctionWithThrowable<Any?, Any?>,
    ConsentInformation.OnConsentInfoUpdateFailureListener {

    /**
     * Kinds other than 5 and 18 all fall into the UsageStatsManager branch.
     */
    override fun apply(obj: Any?): Any? {
        // This one method serves both the androidx Function and FunctionWithThrowable interfaces,
        // so a call through either reaches this switch. Kinds 5 and 18 each need their own target
        // type and argument type.
        when (kind) {
            5 -> return AppLovinNativeAdImpl.y(target as NativeAdFunction, obj as tl)
            18 -> return EventGDTLogger.a(target as EventGDTLogger, obj as SessionEvent)
            else -> return io.appmetrica.analytics.impl.G2.b(
                target as io.appmetrica.analytics.impl.i2,
                obj as UsageStatsManager
            )
        }
    }

    /**
     * Ignores kind; passes the page number from the view pager's scroll callback on with the
     * target cast to Function1.
     */
    override fun b(page: Int) {
        AftercallFragment.o(target as Function1<*, *>, page)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Reads the property once into a local, so every branch casts the same value.
        val target = target
        // All five branches follow one layout rule. The view takes the left, right and bottom
        // insets with no top padding, and the activity's toolbar takes the top inset instead.
        // Example: insets of 10 left, 40 top, 0 right and 24 bottom give the view padding (10, 0,
        // 0, 24) and the toolbar (0, 40, 0, 0).
        when (kind) {
            6 -> {
                val inset = insets.getInsets(519)
                v.setPadding(inset.left, 0, inset.right, inset.bottom)
                (target as BackupActivity).binding.toolbar.setPadding(0, inset.top, 0, 0)
                // The insets are returned unconsumed, so child views still receive them.
                return insets
            }
            7 -> {
                val inset = insets.getInsets(519)
                v.setPadding(inset.left, 0, inset.right, inset.bottom)
                (target as BlockingActivity).binding.toolbar.setPadding(0, inset.top, 0, 0)
                return insets
            }
            11 -> {
                val inset = insets.getInsets(519)
                v.setPadding(inset.left, 0, inset.right, inset.bottom)
                (target as ContactsActivity).binding.toolbar.setPadding(0, inset.top, 0, 0)
                return insets
            }
            12 -> {
                val inset = insets.getInsets(519)
                v.setPadding(inset.left, 0, inset.right, inset.bottom)
                (target as ConversationInfoActivity).binding.toolbar.setPadding(0, inset.top, 0, 0)
                return insets
            }
            else -> {
                // Every kind other than 6, 7, 11 and 12 lands here and expects a GalleryActivity
                // target.
                val inset = insets.getInsets(519)
                v.setPadding(inset.left, 0, inset.right, inset.bottom)
                (target as GalleryActivity).binding.toolbar.setPadding(0, inset.top, 0, 0)
                return insets
            }
        }
    }

    /**
     * Runs inside the Realm transaction the caller opened, passing that realm to the repository
     * together with the conversation target.
     */
    override fun execute(realm: Realm) {
        ConversationRepositoryImpl.executeTransaction(target as Conversation, realm)
    }

    override fun handle(provider: Provider<Any?>) {
        CrashlyticsNativeComponentDeferredProxy.b(
            target as CrashlyticsNativeComponentDeferredProxy,
            provider
        )
    }

    override fun onComplete(task: Task<Any?>) {
        // The task's outcome is not inspected; the same fixed text goes to QI_.g after success and
        // after failure.
        QI_.g("CdoRemoteConfig", "fetch: variant = 4")
    }

    /**
     * The form error is dropped and the listener is told that gathering completed, so after a
     * failure the flow goes on as it does after success.
     */
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        (target as GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener).onComplete()
    }

    override fun onErrorResponse(error: VolleyError) {
        QI_.g("CalldoradoCommunication", "Volley Error")
        QI_.g("CalldoradoCommunication", error.toString())
        // j is set to true before b() runs, so b() sees it already set.
        val worker = target as CalldoradoCommunicationWorker
        worker.j = true
        worker.b()
    }

    override fun onSdkInitialized(sdkConfiguration: AppLovinSdkConfiguration) {
        AdManager.k(target as AdManager, sdkConfiguration)
    }

    /**
     * The success result must be an AppSetIdInfo; any other type throws ClassCastException here.
     */
    override fun onSuccess(result: Any?) {
        AndroidPlatform.b(target as AndroidPlatform, result as AppSetIdInfo)
    }

    /**
     * SuccessContinuation entry: it receives the previous task's result directly and must return
     * the next Task. kind is not consulted.
     */
    override fun then(result: Any?): Task<Any?> {
        return ConfigFetchHandler.b(
            target as ConfigFetchHandler.FetchResponse,
            result as ConfigContainer
        )
    }

    /**
     * Continuation entry: it receives the whole task and leaves the task's result or exception to
     * the called method. Kind 15 needs a SuccessContinuation target; every other kind needs a Task
     * target.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            15 -> CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
            else -> FirebaseRemoteConfig.e(target as Task<*>, task)
        }
    }
}

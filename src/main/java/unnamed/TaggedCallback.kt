package unnamed

import android.app.usage.UsageStatsManager
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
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
import com.google.android.datatransport.Transformer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.audio.AudioCapabilitiesReceiver
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.extractor.mp4.Track
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.common.base.Function
import com.google.common.graph.EndpointPair
import com.google.common.graph.Network
import com.google.common.graph.ValueGraph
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
import java.util.Objects

// Shared callback object; kind selects which behaviour a multi-purpose method runs.
class TaggedCallback(
    val target: Any?,
    val kind: Int
) : Function<Any?, Any?>,
    AppLovinSdk.SdkInitializationListener,
    WicAftercallViewPager.OnScrollListener,
    OnSuccessListener<Any?>,
    androidx.arch.core.util.Function<Any?, Any?>,
    OnApplyWindowInsetsListener,
    AccessibilityViewCommand<AccessibilityViewCommand.CommandArguments>,
    Response.ErrorListener,
    SuccessContinuation<Any?, Any?>,
    Realm.Transaction,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    AudioCapabilitiesReceiver.Listener,
    Transformer<Any?, Any?>,
    ListenerSet.Event<Any?>,
    BinarySearchSeeker.SeekTimestampConverter,
    FunctionWithThrowable<Any?, Any?>,
    ConsentInformation.OnConsentInfoUpdateFailureListener {

    /**
     * Multiplies before dividing so sub-second precision survives. With metadata.e = 44100,
     * 1,500,000 us gives 66150. The result is clamped to 0..metadata.j - 1.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        val metadata = target as FlacStreamMetadata
        return Util.l(
            timeUs * metadata.e / 1000000L,
            0L,
            metadata.j - 1
        )
    }

    /**
     * Kinds other than 0, 1, 5, 18, 19 and 26 all fall into the UsageStatsManager branch.
     */
    override fun apply(obj: Any?): Any? {
        when (kind) {
            0 -> return (target as Network<Any?, Any?>).j(obj)
            1 -> {
                val pair = obj as EndpointPair<Any?>
                val value = (target as ValueGraph<Any?, Any?>).h(pair.b, pair.c)
                // Throws NullPointerException when the graph holds no value for the pair, so this
                // branch never returns null.
                Objects.requireNonNull(value)
                return value
            }
            5 -> return AppLovinNativeAdImpl.y(target as NativeAdFunction, obj as tl)
            18 -> return EventGDTLogger.a(target as EventGDTLogger, obj as SessionEvent)
            // The cast only checks the argument's type. The Clock is discarded and target is
            // returned unchanged.
            19 -> {
                obj as Clock
                return target as AnalyticsCollector
            }
            // Hands back the Track itself; the cast fails fast on any other type.
            26 -> {
                obj as Track
                return obj
            }
            else -> return io.appmetrica.analytics.impl.G2.b(
                target as io.appmetrica.analytics.impl.i2,
                obj as UsageStatsManager
            )
        }
    }

    override fun b(page: Int) {
        AftercallFragment.o(target as Function1<*, *>, page)
    }

    // Cycles the sheet between collapsed (4), expanded (3) and half-expanded (6).
    override fun c(view: View?): Boolean {
        // While badge.h is false the click is not consumed and the sheet state is left as it is.
        val badge = target as BottomSheetDragHandleView
        if (!badge.h) {
            return false
        }
        val sheet = badge.f
        val skipHalfExpanded = sheet.c
        val state = sheet.N
        // When c is true, collapsed goes straight to expanded and expanded goes straight to
        // collapsed. Otherwise both stop at half-expanded first. Any other state goes to expanded
        // if badge.i is set, else to collapsed.
        val targetState = if (state == 4) {
            if (skipHalfExpanded) 3 else 6
        } else if (state == 3) {
            if (skipHalfExpanded) 4 else 6
        } else {
            if (badge.i) 3 else 4
        }
        sheet.f(targetState)
        return true
    }

    /**
     * Every branch pads the root with the side and bottom insets and gives the top inset to the
     * toolbar alone, so the top inset is never applied twice. The insets are returned unchanged
     * rather than consumed. Kinds other than 6, 7, 11 and 12 are treated as GalleryActivity.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val target = target
        when (kind) {
            6 -> {
                val inset = insets.getInsets(519)
                v.setPadding(inset.a, 0, inset.c, inset.d)
                (target as BackupActivity).binding.toolbar.setPadding(0, inset.b, 0, 0)
                return insets
            }
            7 -> {
                val inset = insets.getInsets(519)
                v.setPadding(inset.a, 0, inset.c, inset.d)
                (target as BlockingActivity).binding.toolbar.setPadding(0, inset.b, 0, 0)
                return insets
            }
            11 -> {
                val inset = insets.getInsets(519)
                v.setPadding(inset.a, 0, inset.c, inset.d)
                (target as ContactsActivity).binding.toolbar.setPadding(0, inset.b, 0, 0)
                return insets
            }
            12 -> {
                val inset = insets.getInsets(519)
                v.setPadding(inset.a, 0, inset.c, inset.d)
                (target as ConversationInfoActivity).binding.toolbar.setPadding(0, inset.b, 0, 0)
                return insets
            }
            else -> {
                val inset = insets.getInsets(519)
                v.setPadding(inset.a, 0, inset.c, inset.d)
                (target as GalleryActivity).binding.toolbar.setPadding(0, inset.b, 0, 0)
                return insets
            }
        }
    }

    override fun execute(realm: Realm) {
        ConversationRepositoryImpl.executeTransaction(target as Conversation, realm)
    }

    override fun handle(provider: Provider<Any?>) {
        CrashlyticsNativeComponentDeferredProxy.b(
            target as CrashlyticsNativeComponentDeferredProxy,
            provider
        )
    }

    /**
     * Here target carries the payload and obj is the listener being notified. Kinds other than 20
     * to 22 deliver a VideoSize.
     */
    override fun invoke(obj: Any?) {
        when (kind) {
            20 -> (obj as Player.Listener).g(target as List<Cue>)
            21 -> (obj as Player.Listener).q(target as CueGroup)
            22 -> (obj as Player.Listener).d(target as Metadata)
            else -> (obj as Player.Listener).k(target as VideoSize)
        }
    }

    /**
     * Only logs. The task result is not read, so success and failure end the same way.
     */
    override fun onComplete(task: Task<Any?>) {
        QI_.g("CdoRemoteConfig", "fetch: variant = 4")
    }

    /**
     * The form error is ignored and the listener is still told gathering completed, so the flow
     * continues after a failed update.
     */
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        (target as GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener).onComplete()
    }

    override fun onErrorResponse(error: VolleyError) {
        QI_.g("CalldoradoCommunication", "Volley Error")
        QI_.g("CalldoradoCommunication", error.toString())
        val worker = target as CalldoradoCommunicationWorker
        // j is set before b() runs, so b() already sees the failed state.
        worker.j = true
        worker.b()
    }

    override fun onSdkInitialized(sdkConfiguration: AppLovinSdkConfiguration) {
        AdManager.k(target as AdManager, sdkConfiguration)
    }

    override fun onSuccess(result: Any?) {
        AndroidPlatform.b(target as AndroidPlatform, result as AppSetIdInfo)
    }

    override fun then(result: Any?): Task<Any?> {
        return ConfigFetchHandler.b(
            target as ConfigFetchHandler.FetchResponse,
            result as ConfigContainer
        )
    }

    /**
     * Kind 15 goes to CrashlyticsWorker; every other kind goes to FirebaseRemoteConfig.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            15 -> CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
            else -> FirebaseRemoteConfig.e(target as Task<*>, task)
        }
    }
}

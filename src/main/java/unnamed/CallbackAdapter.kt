/*
 * Adapts one object to many listener interfaces: the constructor stores a target and an integer
 * kind, and each interface method casts target to the type it expects and either forwards the call
 * or does the work inline. Where several targets share one interface, kind picks the branch, and
 * any kind not listed falls to the else branch. A target that does not match the interface being
 * called ends in a ClassCastException from the cast. Apart from those two values, the only state
 * touched is the shared NativeAds fields written when an ad loads.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat

import com.calldorado.migration.cdo7.inm
import com.calldorado.stats.PeriodicDauTutelaWorker
import com.calldorado.stats.PeriodicDauUmlautWorker
import com.calldorado.ui.news.data.Lry
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import com.calldorado.ui.settings.adapters.QI_
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ReminderViewPage
import com.calldorado.ui.views.custom.DateTimePicker
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.soltetix.sms.text.app.ads.NativeAds
import com.soltetix.sms.text.app.common.hide
import com.soltetix.sms.text.app.common.show
import com.soltetix.sms.text.app.common.widget.QkEditText
import com.soltetix.sms.text.app.feature.compose.ComposeNativeAdsListener
import com.soltetix.sms.text.app.feature.language.LanguageActivity
import com.soltetix.sms.text.app.feature.language.LanguageAdsListener
import com.soltetix.sms.text.app.feature.main.MainNativeAdsListener
import com.soltetix.sms.text.app.feature.notificationprefs.NotificationPrefsActivity
import com.soltetix.sms.text.app.feature.reply.ReplyActivity
import com.soltetix.sms.text.app.feature.scheduled.ScheduledActivity
import com.soltetix.sms.text.app.feature.settings.SettingsActivity
import com.soltetix.sms.text.common.util.tryOrNull
import com.soltetix.sms.text.data.repository.ScheduledMessageRepositoryImpl
import com.soltetix.sms.text.data.repository.SyncRepositoryImpl
import com.soltetix.sms.text.databinding.ContainerActivityBinding
import com.soltetix.sms.text.domain.model.ScheduledMessage
import com.soltetix.sms.text.domain.util.Preferences

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.functions.Predicate
import io.realm.Realm

import java.util.concurrent.CountDownLatch

import kotlin.jvm.internal.Lambda

class CallbackAdapter(
    val target: Any,
    val kind: Int,
) : OnApplyWindowInsetsListener,
    QI_.scD,
    Predicate<Any>,
    OnSuccessListener<Any>,
    NativeAd.OnNativeAdLoadedListener,
    inm,
    ObservableOnSubscribe<Any>,
    NewsRepositoryKotlin.OnGetTopicWithNewsComplete,
    InputConnectionCompat.OnCommitContentListener,
    DateTimePicker.OnDateChangeListener,
    Deferred.DeferredHandler<Any>,
    Realm.Transaction,
    Continuation<Any, Any> {

    /**
     * Wraps a two-argument function as the target with kind 24. The cast throws if the function
     * object is not a Lambda subclass. Kind 24 matches no when branch, so it always reaches each
     * else branch.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(function: Function2<*, *, *>) : this(function as Lambda<*>, 24)

    override fun a(reminderTime: Long) { ReminderViewPage.a(target as ReminderViewPage, reminderTime) }

    /**
     * Passes the first element's b to the callback. A null list or a null first element calls
     * nothing. An empty list makes get(0) throw, which the catch turns into a call with an empty
     * list; for example, [x, y] calls d(x.b) and ignores y.
     */
    override fun b(list: MutableList<Lry?>?) {
        val callback = target as com.calldorado.ui.news.QI_.CyB
        try {
            val item = list?.get(0)
            if (item != null) {
                callback.d(item.b)
                return
            }
        } catch (e: Exception) {
            callback.d(arrayListOf())
        }
    }

    /**
     * On API 25+ with read permission granted, the content is handled by the edit text;
     * otherwise the commit is reported as handled.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        // This is true only when the grant-read-URI bit is set in flags; for example, flags 0
        // skips the permission request entirely and returns true.
        val supported = (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && supported) {
            // Permission is requested before the content is published on the edit text's
            // committedContent stream. If tryOrNull yields null, the commit is reported as false.
            tryOrNull { inputContentInfo.requestPermission(); (target as QkEditText).committedContent.onNext(inputContentInfo); true } ?: false
        } else true
    }

    /**
     * Every branch pads the root left, right and bottom with the insets for type mask 519 and
     * moves only the top inset onto a toolbar. The branches differ only in which activity's
     * toolbar they reach. The insets are returned without being consumed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onApplyWindowInsets(root: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat =
        when (kind) {
            0 -> run {
                val insets = windowInsets.getInsets(519)
                root.setPadding(insets.left, 0, insets.right, insets.bottom)
                (target as LanguageActivity).binding.toolbar.setPadding(0, insets.top, 0, 0)
                windowInsets
            }
            19 -> run {
                val insets = windowInsets.getInsets(519)
                root.setPadding(insets.left, 0, insets.right, insets.bottom)
                (target as ReplyActivity).binding.toolbar.setPadding(0, insets.top, 0, 0)
                windowInsets
            }
            20 -> run {
                val insets = windowInsets.getInsets(519)
                root.setPadding(insets.left, 0, insets.right, insets.bottom)
                (target as ScheduledActivity).binding.appBar.toolbar.setPadding(0, insets.top, 0, 0)
                windowInsets
            }
            10 -> run {
                val insets = windowInsets.getInsets(519)
                root.setPadding(insets.left, 0, insets.right, insets.bottom)
                (target as NotificationPrefsActivity).binding.toolbar.setPadding(0, insets.top, 0, 0)
                windowInsets
            }
            else -> run {
                // Any kind not listed above lands here and expects a SettingsActivity. Its binding
                // sits behind a Lazy, so reading value below creates the binding on first access.
                val insets = windowInsets.getInsets(519)
                root.setPadding(insets.left, 0, insets.right, insets.bottom)
                (((target as SettingsActivity).bindingLazy as Lazy<*>).value as ContainerActivityBinding)
                    .toolbar.setPadding(0, insets.top, 0, 0)
                windowInsets
            }
        }

    /**
     * Kind 21 writes one scheduled message inside the Realm transaction. Every other kind hands
     * the transaction to the sync repository helper along with the repository in target.
     */
    @Suppress("UNCHECKED_CAST")
    override fun execute(realm: Realm) {
        when (kind) {
            21 -> ScheduledMessageRepositoryImpl.writeMessage(target as ScheduledMessage, realm)
            else -> SyncRepositoryImpl.runSyncTransaction(target as SyncRepositoryImpl, realm)
        }
    }

    /**
     * Only a false flag does anything: kind 11 calls b on the Tutela worker, and any other kind
     * calls it on the Umlaut worker. A true flag is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun f(show: Boolean) {
        when (kind) {
            11 -> {
                if (!show) (target as PeriodicDauTutelaWorker).b()
            }
            else -> {
                if (!show) (target as PeriodicDauUmlautWorker).b()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun handle(provider: Provider<Any>) { RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider) }

    /**
     * Each branch stores the loaded ad in its NativeAds slot and clears the matching loading flag
     * before asking the screen to show it, so the show method finds the ad already stored. Kind 8
     * is the home screen, kind 7 the language screen, and any other kind the compose screen.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (kind) {
            8 -> {
                (target as MainNativeAdsListener).let {
                    val activity = it.activity
                    NativeAds.homeNativeAd = nativeAd
                    NativeAds.isAdLoading = false
                    activity.showHomeNativeAd()
                }
            }
            // Stops the shimmer, hides the placeholder and shows the container, then fills the
            // container with the ad. The !! reads the field assigned a few lines above.
            7 -> {
                val languageAdsListener = target as LanguageAdsListener
                val languageActivity = languageAdsListener.activity
                languageActivity.binding.adLoading.shimmer.stopShimmer()
                hide(languageActivity.binding.adLoading.placeholder)
                languageActivity.binding.adContainer.show()
                NativeAds.languageNativeAd = nativeAd
                NativeAds.populateNativeAd(
                    languageActivity,
                    languageActivity.binding.adContainer,
                    NativeAds.languageNativeAd!!,
                    false
                )
                NativeAds.isLanguageAdLoading = false
            }
            else -> {
                val chatAdsListener = target as ComposeNativeAdsListener
                NativeAds.chatNativeAd = nativeAd
                NativeAds.isLanguageAdLoaded = false
                chatAdsListener.activity.showNativeAd()
                Log.i("chatNativeCheck", "ShowAds: onAdLoaded ")
            }
        }
    }

    /**
     * Every kind passes the result to the same MainUpdateCallback invoke.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(`object`: Any?) {
        when (kind) {
            3 -> {
                (target as MainUpdateCallback).invoke(`object`)
            }
            4 -> {
                (target as MainUpdateCallback).invoke(`object`)
            }
            else -> {
                (target as MainUpdateCallback).invoke(`object`)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // The emitter is handed to a Preferences helper together with the Preferences instance
        // held in target.
        Preferences.subscribeEmitter(target as Preferences, emitter)
    }

    /**
     * Compares with equals, not identity, so any value equal to target passes the filter.
     */
    override fun test(t: Any): Boolean = t == target

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any>): Any? {
        return when (kind) {
            // Kind 22 lets the session reporting coordinator handle the finished task. Other kinds
            // pass the task to Utils.a with target as a CountDownLatch.
            22 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            else -> Utils.a(target as CountDownLatch, task)
        }
    }
}

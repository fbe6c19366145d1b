package unnamed

import android.os.Build
import android.os.Trace
import android.widget.EditText

import androidx.activity.ComponentDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.internal.InlineClassHelperKt
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.room.InvalidationTracker
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.appvestor.adssdk.ads.manager.AdManager
import com.calldorado.CalldoradoApplication
import com.calldorado.log.QI_
import com.calldorado.receivers.ForegroundService
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.installations.FirebaseInstallations
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.feature.main.MainActivity
import com.soltetix.sms.text.databinding.FeedbackDialogBinding
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.BaseAd
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.util.ActivityManager
import com.willy.ratingbar.ScaleRatingBar

import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.Observer

import kotlin.collections.CollectionsKt

import kotlinx.coroutines.Job

import org.reactivestreams.Subscriber

/**
 * Runs one of several actions picked by type; target must be the class that branch casts to, and
 * any type above 28 falls to the MaxAdViewImpl branch.
 */
class SwitchRunnable(val target: Any?, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val manager = target as ActivityManager
                ActivityManager.a(manager)
            }

            1 -> {
                val manager = target as AdManager
                AdManager.f(manager)
            }

            2 -> {
                val executor = target as VungleThreadPoolExecutor
                AnalyticsClient.b(executor)
            }

            3 -> {
                val view = target as AndroidComposeView
                // The pending flag is cleared before the stored event is checked and dispatched.
                view.w0 = false
                val event = view.q0!!
                // Only an ACTION_HOVER_EXIT event (masked action 10) may still be pending here;
                // any other action fails fast.
                if (event.actionMasked != 10) throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                view.K(event)
            }

            4 -> {
                val delegate = target as AndroidComposeViewAccessibilityDelegateCompat
                AndroidComposeViewAccessibilityDelegateCompat.L
                // Layout runs before the semantics check so the check sees current bounds;
                // try/finally keeps each trace section closed if a step throws.
                Trace.beginSection("measureAndLayout")
                try {
                    delegate.d.v(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    delegate.m()
                } finally {
                    Trace.endSection()
                }
                // Cleared only after both steps finish; if either throws, H stays true.
                delegate.H = false
            }

            5 -> run manager@{
                val manager = target as AndroidContentCaptureManager
                // When e() is false nothing is updated, including q and r.
                if (!manager.e()) {
                    return@manager
                }
                val view = manager.b
                // Same call that case 4 traces as measureAndLayout, so the semantics tree read
                // below matches the current layout.
                view.v(true)
                manager.o(view.semanticsOwner.a(), manager.q)
                manager.n(view.semanticsOwner.a(), manager.q)
                val changes = manager.c()
                val keys = changes.b
                val meta = changes.a
                val n = meta.size - 2
                val copies = manager.p
                if (n >= 0) {
                    var i = 0
                    while (true) {
                        var slot = meta[i]
                        // Each Long in meta packs eight one-byte slot markers; this test lets a
                        // whole group be skipped without entering the inner loop.
                        if ((slot.inv() shl 7 and slot and -9187201950435737472) != -9187201950435737472L) {
                            // Every group but the last scans 8 slots; the last (i == n) scans 7.
                            // For meta of size 3, n is 1: group 0 gets 8 slots, group 1 gets 7.
                            val limit = 8 - (i - n).inv().ushr(31)
                            var j = 0
                            while (j < limit) {
                                // A marker byte below 128 marks a live entry; the marker is
                                // shifted down one byte per slot.
                                if ((slot and 255L) < 128L) {
                                    // Entry index is group * 8 + slot, so group 2, slot 3 reads
                                    // index 19.
                                    val idx = (i shl 3) + j
                                    val nodeId = keys[idx]
                                    val prev = copies.c(nodeId) as SemanticsNodeCopy?
                                    val curr = changes.c(nodeId) as SemanticsNodeWithAdjustedBounds?
                                    val semantics = curr?.a ?: InlineClassHelperKt.c("no value for specified key")
                                    val props = semantics.d
                                    val id = semantics.g
                                    val map = props.b
                                    // A node with no previous copy has its text sent without
                                    // comparison; a known node only when its text differs.
                                    if (prev == null) {
                                        for ((k, _) in props) {
                                            if (k == SemanticsProperties.u) {
                                                val value = map[k] as List<AnnotatedString>?
                                                val text = value?.let { CollectionsKt.A(it) }.toString()
                                                val version = Build.VERSION.SDK_INT
                                                // Sessions are only used on API 29 and up; older
                                                // versions, or a null session, skip just this
                                                // property.
                                                if (version < 29) continue
                                                val session = manager.d ?: continue
                                                session.c(
                                                    session.a(id) ?: InlineClassHelperKt.c("Invalid content capture ID"),
                                                    text
                                                )
                                            }
                                        }
                                    } else {
                                        for ((k, _) in props) {
                                            if (k == SemanticsProperties.u) {
                                                val oldValue = (prev.a.b[k] as List<AnnotatedString>?)?.let { CollectionsKt.A(it) }
                                                var newValue = (map[k] as List<AnnotatedString>?)?.let { CollectionsKt.A(it) }
                                                // Compared after A() is applied, so only a change in
                                                // the joined text is sent.
                                                if (oldValue != newValue) {
                                                    val text = newValue.toString()
                                                    val version = Build.VERSION.SDK_INT
                                                    if (version < 29) continue
                                                    val session = manager.d ?: continue
                                                    session.c(
                                                        session.a(id) ?: InlineClassHelperKt.c("Invalid content capture ID"),
                                                        text
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                                slot = slot shr 8
                                j++
                            }
                            if (limit != 8) {
                                break
                            }
                        }
                        if (i == n) {
                            break
                        }
                        i++
                    }
                }
                // Copies are rebuilt from the current changes so the next run diffs against this
                // pass.
                copies.d()
                val current = manager.c()
                val newKeys = current.b
                val newValues = current.c
                val newMeta = current.a
                val m = newMeta.size - 2
                if (m >= 0) {
                    var i = 0
                    while (true) {
                        var slot = newMeta[i]
                        if ((slot.inv() shl 7 and slot and -9187201950435737472) != -9187201950435737472L) {
                            val limit = 8 - (i - m).inv().ushr(31)
                            var j = 0
                            while (j < limit) {
                                if ((slot and 255L) < 128L) {
                                    val idx = (i shl 3) + j
                                    val key = newKeys[idx]
                                    // Every live value must be a SemanticsNodeWithAdjustedBounds;
                                    // the cast is non-null.
                                    val wrapper = newValues[idx] as SemanticsNodeWithAdjustedBounds
                                    val node = wrapper.a
                                    // manager.c() is called again for each entry.
                                    val entry = SemanticsNodeCopy(node, manager.c())
                                    copies.i(key, entry)
                                }
                                slot = slot shr 8
                                j++
                            }
                            if (limit != 8) {
                                break
                            }
                        }
                        if (i == m) {
                            break
                        }
                        i++
                    }
                }
                val rootNode = view.semanticsOwner.a()
                val snapshot = manager.c()
                // The root copy is replaced only after both diff loops, and r is cleared last.
                manager.q = SemanticsNodeCopy(rootNode, snapshot)
                manager.r = false
            }

            6 -> {
                val activity = target as AppLovinFullscreenActivity
                AppLovinFullscreenActivity.a(activity)
            }

            7 -> {
                val ad = target as AppLovinNativeAdImpl
                AppLovinNativeAdImpl.b(ad)
            }

            8 -> {
                val base = target as BaseAd
                BaseAd.b(base)
            }

            9 -> {
                val loader = target as BaseAdLoader
                BaseAdLoader.a(loader)
            }

            10 -> {
                val page = target as CardsViewPage
                CardsViewPage.e(page)
            }

            11 -> {
                val layout = target as CarouselLayoutManager
                layout.j1()
            }

            12 -> {
                val dialog = target as ComponentDialog
                ComponentDialog.a(dialog)
            }

            13 -> {
                val field = target as EditText
                field.requestFocus()
                // Focus is requested first; FocusRunnable is posted so it runs on a later pass of
                // the view's message queue.
                val runnable = FocusRunnable(field, 1)
                field.post(runnable)
            }

            14 -> {
                val analytics = target as DefaultAnalyticsCollector
                val time = analytics.o0()
                val serviceEvent = ListenerEventDispatch(time, 2)
                analytics.t0(time, 1028, serviceEvent)
                val renderer = analytics.h
                renderer.d()
            }

            15 -> {
                val view = target as DefaultTimeBar
                val isScrubbing = false
                view.f(isScrubbing)
            }

            16 -> {
                val observer = target as CompletableObserver
                observer.onComplete()
            }

            17 -> {
                val observer = target as MaybeObserver<*>
                observer.onComplete()
            }

            18 -> {
                val observer = target as Observer<*>
                observer.onComplete()
            }

            19 -> {
                val subscriber = target as Subscriber<*>
                subscriber.onComplete()
            }

            20 -> {
                val provider = target as FirebaseInstallations
                FirebaseInstallations.d(provider)
            }

            21 -> {
                val service = target as ForegroundService
                // When l is set this branch does nothing; otherwise a count of zero shuts down and
                // any other count calls k().
                if (!service.l) {
                    val app = CalldoradoApplication.t(service)
                    val config = app.j()
                    val count = config.c
                    if (count == 0) {
                        service.n()
                        QI_.g("ForegroundService", "Shutting down service from timeout")
                    } else {
                        service.k()
                    }
                }
            }

            22 -> {
                val tracker = target as InvalidationTracker
                InvalidationTracker.a(tracker)
            }

            23 -> {
                // A null target is accepted; a(null) is only called on a non-null job.
                val job = target as Job?
                job?.a(null)
            }

            24 -> {
                val task = target as LottieTask<Any?>
                val result = task.d
                // With no result set nothing happens; a result with no value takes the error path.
                if (result != null) {
                    val data = result.a
                    if (data != null) {
                        synchronized(task) {
                            // Listeners are copied under the task lock so a callback that adds or
                            // removes listeners does not disturb the loop.
                            val listeners = ArrayList<LottieListener<Any?>>(task.a)
                            for (listener in listeners) {
                                listener.onResult(data)
                            }
                        }
                    } else {
                        val error = result.b
                        task.c(error)
                    }
                }
            }

            25 -> {
                val activity = target as MainActivity
                val store = activity.getPrefs()
                val rating = store.isRating().get() as Boolean
                // Once a rating is stored the dialog is never shown again.
                if (rating) {
                    return
                }
                val root = activity.getLayoutInflater().inflate(R.layout.feedback_dialog, null, false)
                val ratingBar = ViewBindings.a<ScaleRatingBar>(R.id.ratingBar, root)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.ratingBar)))
                val panel = root as LinearLayoutCompat
                val binding = FeedbackDialogBinding(panel, ratingBar)
                panel.setLayoutDirection(activity.getAppLayoutDirection())
                val builder = MaterialAlertDialogBuilder(activity)
                    .j(activity.getString(R.string.cd_rating_how_was_your_experience))
                builder.a.f = activity.getString(R.string.settings_rate_and_feedback_desc)
                val viewBuilder = builder.l(panel)
                val afterFeedback = DialogClickDispatcher(7, binding, activity)
                viewBuilder.i(activity.getString(R.string.send_feedback), afterFeedback)
                val cancel = DialogClickListener(activity, 1)
                viewBuilder.g(activity.getString(R.string.later), cancel)
                val dialog = viewBuilder.create()
                dialog.show()
                val okButton = dialog.f()
                // The send button starts disabled; DispatchingCallback is handed the button.
                okButton.setEnabled(false)
                val ratingListener = DispatchingCallback(24, okButton, activity)
                // The listener is attached before setRating(5.0f), so the initial rating of 5
                // already passes through it.
                ratingBar.setOnRatingChangeListener(ratingListener)
                ratingBar.setRating(5.0f)
            }

            26 -> {
                val disposable = target as MainThreadDisposable
                disposable.a()
            }

            27 -> {
                val disposable = target as autodispose2.android.internal.MainThreadDisposable
                disposable.a()
            }

            28 -> {
                val placer = target as MaxAdPlacer
                MaxAdPlacer.c(placer)
            }

            else -> {
                val ad = target as MaxAdViewImpl
                MaxAdViewImpl.i(ad)
            }
        }
    }
}

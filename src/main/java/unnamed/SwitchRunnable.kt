/*
 * Packs many unrelated deferred actions into one Runnable, where the integer type fixed at
 * construction selects a branch that casts target to the type it expects and acts on it. Most
 * branches forward the cast object to a single static method of that class. Others complete an Rx
 * observer or Reactive Streams subscriber, cancel a coroutine Job, show the soft keyboard, check a
 * foreground service, or build the rating dialog. A target whose runtime type does not match its
 * branch throws ClassCastException when run() executes.
 */
package unnamed

import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.appvestor.adssdk.ads.manager.AdManager
import com.calldorado.CalldoradoApplication
import com.calldorado.log.QI_
import com.calldorado.receivers.ForegroundService
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.feature.main.MainActivity
import com.soltetix.sms.text.databinding.FeedbackDialogBinding
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.BaseAd
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.util.ActivityManager
import com.willy.ratingbar.ScaleRatingBar

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.Observer

import kotlinx.coroutines.Job

import org.reactivestreams.Subscriber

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

            13 -> {
                val field = target as EditText
                field.requestFocus()
                // Focus is requested first; the keyboard request is posted so it runs on a later
                // pass of the view's message queue (flag 1 asks for an implicit show).
                field.post {
                    (field.context.getSystemService("input_method") as InputMethodManager).showSoftInput(field, 1)
                }
            }

            // Types 16 to 19 each signal completion to the cast observer or subscriber and emit no
            // items first.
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

            // Nothing happens while service.l is true. Otherwise the count c from the
            // configuration reached through CalldoradoApplication.t decides the path: zero calls
            // n() and logs a timeout shutdown, and any other value calls k().
            21 -> {
                val service = target as ForegroundService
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

            23 -> {
                // The cast allows a null target, in which case nothing is cancelled.
                val job = target as Job?
                job?.cancel(null)
            }

            25 -> {
                val activity = target as MainActivity
                val store = activity.prefs
                val rating = store.isRating.get()
                // Returns without showing anything once the stored isRating preference is true.
                if (rating) {
                    return
                }
                val root = activity.getLayoutInflater().inflate(R.layout.feedback_dialog, null, false)
                // A layout without the ratingBar child throws NullPointerException naming that
                // resource.
                val ratingBar = ViewBindings.findChildViewById<ScaleRatingBar>(root, R.id.ratingBar)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.ratingBar)))
                val panel = root as LinearLayoutCompat
                val binding = FeedbackDialogBinding(panel, ratingBar)
                panel.setLayoutDirection(activity.appLayoutDirection())
                val builder = MaterialAlertDialogBuilder(activity)
                    .setTitle(activity.getString(R.string.cd_rating_how_was_your_experience))
                builder.setMessage(activity.getString(R.string.settings_rate_and_feedback_desc))
                val viewBuilder = builder.setView(panel)
                // The positive button runs DialogClickDispatcher with branch 7 and the binding
                // that holds the rating bar. The negative button runs DialogClickListener with
                // branch 1.
                val afterFeedback = DialogClickDispatcher(7, binding, activity)
                viewBuilder.setPositiveButton(activity.getString(R.string.send_feedback), afterFeedback)
                val cancel = DialogClickListener(activity, 1)
                viewBuilder.setNegativeButton(activity.getString(R.string.later), cancel)
                val dialog = viewBuilder.create()
                dialog.show()
                // getButton is called after show() because the dialog creates its buttons only
                // when shown; before that it returns null and setEnabled would throw. The send
                // button starts disabled.
                val okButton = dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE)
                okButton.setEnabled(false)
                // The listener receives the disabled button. It is attached before
                // setRating(5.0f), so it is in place when the bar's rating moves to five.
                val ratingListener = DispatchingCallback(24, okButton, activity)
                ratingBar.setOnRatingChangeListener(ratingListener)
                ratingBar.setRating(5.0f)
            }

            28 -> {
                val placer = target as MaxAdPlacer
                MaxAdPlacer.c(placer)
            }

            else -> {
                // Every type without its own branch reaches here and needs a MaxAdViewImpl target.
                // This covers negatives, the gaps 3 to 5, 11, 12, 14, 15, 20, 22, 24, 26 and 27,
                // and anything above 28.
                val ad = target as MaxAdViewImpl
                MaxAdViewImpl.i(ad)
            }
        }
    }
}

/*
 * Sends each view click, by type, to one of many handlers, casting target to the object that type
 * expects. Most types forward straight to a method of the target. Types 0, 10 and 11 carry their
 * own logic: leaving or relaunching the app from the after-call screen, opening a news card with a
 * one-second debounce, and handling a state privacy-rights choice. Types that are not listed,
 * including 8, go to the last branch.
 */
package unnamed

import android.content.Intent
import android.os.SystemClock
import android.view.View

import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.aftercall.CallerIdActivity
import com.calldorado.ui.aftercall.weather.CyB
import com.calldorado.ui.aftercall.weather.WeatherFragment
import com.calldorado.ui.aftercall.weather.inm
import com.calldorado.ui.news.NewsCardLayout
import com.calldorado.ui.settings.StateLegislationActivity
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.QI_
import com.calldorado.ui.wic.jf1
import com.calldorado.util.IntentUtil
import com.calldorado.util.LegislationUtil
import com.soltetix.sms.text.app.feature.compose.editing.DetailedChipView
import com.soltetix.sms.text.app.feature.contacts.ContactsActivity
import com.soltetix.sms.text.app.feature.language.LanguageAdapter

import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.Locale

/**
 * target and type must agree; a mismatched pair throws ClassCastException on the first click.
 */
class ViewClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val activity = target as CallerIdActivity
                StatsReceiver.o(activity, "aftercall_app_icon_click", null)
                LogOutline.appendAndLog(StringBuilder("isTriggeredFromHost "), activity.L, "CallerIdActivity")
                try {
                    // When L is true the screen only goes back. Otherwise it starts this app's
                    // launch intent, marked with onAppIconClick, and finishes itself.
                    if (activity.L) {
                        activity.onBackPressed()
                    } else {
                        val launchIntentForPackage =
                            activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                        launchIntentForPackage!!.putExtra("onAppIconClick", true)
                        activity.startActivity(launchIntentForPackage)
                        activity.finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> CardsViewPage.b(target as CardsViewPage, view)
            2 -> (target as ContactsActivity).onBackPressedDispatcher.onBackPressed()
            3 -> {
                val callback = (target as CyB).c.h
                // The callback is optional; when it is null the click does nothing.
                callback?.invoke()
            }
            // Passes the clicked view to an arbitrary function and drops its return value.
            4 -> (target as Function1<View, *>).invoke(view)
            5 -> (target as DetailedChipView).hide()
            // Emits the clicked view to the subject's subscribers.
            6 -> (target as PublishSubject<View>).onNext(view)
            // Sends the click on to the row's own listener, so a tap here acts like a tap on the
            // whole row.
            7 -> (target as LanguageAdapter.ViewHolder).itemView.performClick()
            9 -> MaxNativeAdView.b(target as MaxNativeAd, view)
            10 -> {
                val layout = target as NewsCardLayout
                // Ignores clicks that come within a second of the last handled one
                if (SystemClock.elapsedRealtime() - layout.s >= 1000L) {
                    // For example, with the last handled click at 5000 ms, a tap at 5600 ms is
                    // ignored and one at 6000 ms is handled.
                    layout.s = SystemClock.elapsedRealtime()
                    val cardsTracker = QI_.a(layout.context)
                    val link = layout.b
                    // The tracker receives the link's hash code, not the link itself.
                    cardsTracker.b(link.hashCode())
                    val topic = layout.t
                    if (topic != null) {
                        // For example, the topic "World News" becomes "world_news" in the event
                        // name.
                        val topicKey = topic.replace(" ", "_").lowercase(Locale.getDefault())
                        StatsReceiver.o(layout.context, "live_news_topic_$topicKey", null)
                    }
                    layout.n.b(link)
                }
            }
            11 -> {
                val dialog = target as com.calldorado.ui.settings.fragments.QI_
                // g records that the dialog was already used: the first click logs the selected
                // state, and later clicks dismiss first.
                if (dialog.g) {
                    dialog.dismiss()
                } else {
                    val context = dialog.requireContext()
                    // Locale.ROOT keeps the event name the same on every device; for example, "New
                    // York" gives the suffix "new_york".
                    val stateName = dialog.f.b.lowercase(Locale.ROOT)
                    StatsReceiver.o(
                        context,
                        "yourstateprivacyrights_settings_selected_" + stateName.replace(" ", "_"),
                        null
                    )
                }
                dialog.g = true
                // The non-legislation state calls n() on the dialog. Any other state opens
                // StateLegislationActivity with its name as selectedState, then dismisses the
                // dialog.
                if (dialog.f == LegislationUtil.UsaStates.NON_LEGISLATION_STATE) {
                    dialog.n()
                } else {
                    val intent = Intent(dialog.requireContext(), StateLegislationActivity::class.java)
                    intent.putExtra("selectedState", dialog.f.b)
                    dialog.startActivity(intent)
                    dialog.dismiss()
                }
            }
            12 -> (target as StateLegislationActivity).finish()
            13 -> {
                val callback = (target as WeatherFragment).d.h
                callback?.invoke()
            }
            14 -> {
                val item = target as inm
                IntentUtil.h(item.b, item.d.g)
            }
            15 -> (target as jf1).q.c()
            16 -> com.applovin.impl.o9.b(target as com.applovin.impl.o9, view)
            17 -> com.applovin.impl.t6.a(target as com.applovin.impl.t6, view)
            else -> com.applovin.impl.x4.a(target as com.applovin.impl.x4, view)
        }
    }
}

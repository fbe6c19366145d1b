/*
 * Supplies one object from MainActivity per mode: search text changes, compose clicks, unread
 * events, conversation pages, swipe events, a touch helper bound to the swipe callback, a progress
 * animator, the syncing view, or, for any mode above 7, an app update manager. Each call reads the
 * activity's fields at the moment it is invoked.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.feature.main.MainActivity
import com.soltetix.sms.text.app.feature.main.progressIndicator

import io.reactivex.rxjava3.core.Observable

class MainViewProvider(
    val activity: MainActivity,
    val mode: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (mode) {
            0 -> return activity.binding.etSearch.textChanges()
            1 -> return activity.binding.compose.clicks()
            // Merging a one-item list gives a stream that emits only what unreadSubject emits.
            2 -> return Observable.merge(listOf(activity.unreadSubject))
            3 -> return activity.conversationsAdapter.pages
            4 -> return activity.itemTouchCallback.swipeSubject
            5 -> return ItemTouchHelper(activity.itemTouchCallback)
            6 -> return ObjectAnimator.ofInt(activity.bindingMainSyncing.progressIndicator, "progress", 0, 0)
            7 -> return activity.findViewById<View?>(R.id.syncing)
            else -> return AppUpdateManagerFactory.create(activity)
        }
    }
}

package com.soltetix.sms.text.app.feature.compose

import android.app.Activity
import android.view.Menu
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.base.QkView
import io.reactivex.rxjava3.core.Observable

/**
 * The conversation screen, as ComposeViewModel sees it: it renders a [ComposeState].
 */
interface ComposeView : QkView<ComposeState> {

    /**
     * Emits the toolbar's menu once it has been filled, so that the items can be shown or hidden
     * for the current state. The menu is filled on the frame after the activity is created; this
     * waits for that frame, from subscription on. Emits nothing when the view is not an activity
     * with a toolbar.
     */
    val menu: Observable<Menu>
        get() = Observable.create { emitter ->
            val activity = this as? Activity
            val decorView = activity?.window?.decorView
            if (decorView == null) {
                emitter.onComplete()
                return@create
            }
            ViewCompat.postOnAnimation(decorView) {
                activity.findViewById<Toolbar?>(R.id.toolbar)?.menu?.let { menu ->
                    if (!emitter.isDisposed) emitter.onNext(menu)
                }
                emitter.onComplete()
            }
        }
}

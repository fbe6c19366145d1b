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
     * for the current state. The action bar fills it from a runnable that it posts on the toolbar
     * when the toolbar is set as the action bar; this posts on the same view after it, so it runs
     * once the menu is filled. Emits nothing when the view is not an activity with a toolbar.
     */
    val menu: Observable<Menu>
        get() = Observable.create { emitter ->
            val toolbar = (this as? Activity)?.findViewById<Toolbar?>(R.id.toolbar)
            if (toolbar == null) {
                emitter.onComplete()
                return@create
            }
            ViewCompat.postOnAnimation(toolbar) {
                if (!emitter.isDisposed) emitter.onNext(toolbar.menu)
                emitter.onComplete()
            }
        }
}

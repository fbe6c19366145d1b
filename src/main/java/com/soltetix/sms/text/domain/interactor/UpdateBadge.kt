package com.soltetix.sms.text.domain.interactor

import com.soltetix.sms.text.data.manager.WidgetManagerImpl
import com.soltetix.sms.text.domain.manager.ShortcutManager
import io.reactivex.rxjava3.core.Flowable

/**
 * Shows the current unread count on the launcher icon and on the home-screen widget.
 */
class UpdateBadge(
    private val shortcutManager: ShortcutManager,
    private val widgetManager: WidgetManagerImpl
) : Interactor<Unit>() {

    override fun buildObservable(params: Unit): Flowable<*> = Flowable.just(params)
        .doOnNext { shortcutManager.updateBadge() }
        .doOnNext { widgetManager.updateUnreadCount() }

}

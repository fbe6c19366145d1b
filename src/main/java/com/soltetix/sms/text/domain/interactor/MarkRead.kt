package com.soltetix.sms.text.domain.interactor

import com.soltetix.sms.text.domain.manager.NotificationManager
import com.soltetix.sms.text.domain.repository.MessageRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Marks the messages of the conversations (thread ids) read, refreshes their notifications, which
 * go away once nothing is unread, and the unread badge.
 */
class MarkRead(
    private val messageRepo: MessageRepository,
    private val notificationManager: NotificationManager,
    private val updateBadge: UpdateBadge
) : Interactor<List<Long>>() {

    override fun buildObservable(params: List<Long>): Flowable<*> = Flowable.just(params.toLongArray())
        .doOnNext { threadIds -> messageRepo.markRead(*threadIds) }
        .doOnNext { threadIds -> threadIds.forEach(notificationManager::update) }
        .flatMap { updateBadge.buildObservable(Unit) }

}

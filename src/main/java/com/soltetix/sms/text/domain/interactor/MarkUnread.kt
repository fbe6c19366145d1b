package com.soltetix.sms.text.domain.interactor

import com.soltetix.sms.text.domain.repository.MessageRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Marks the last message of each conversation (thread ids) unread and refreshes the unread badge.
 */
class MarkUnread(
    private val messageRepo: MessageRepository,
    private val updateBadge: UpdateBadge
) : Interactor<List<Long>>() {

    override fun buildObservable(params: List<Long>): Flowable<*> = Flowable.just(params.toLongArray())
        .doOnNext { threadIds -> messageRepo.markUnread(*threadIds) }
        .flatMap { updateBadge.buildObservable(Unit) }

}

package com.soltetix.sms.text.domain.interactor

import com.soltetix.sms.text.domain.repository.MessageRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Marks the messages of one conversation (its thread id) seen: they stay unread but are no longer
 * notified, as when the user swipes their notification away.
 */
class MarkSeen(private val messageRepo: MessageRepository) : Interactor<Long>() {

    override fun buildObservable(params: Long): Flowable<*> = Flowable.just(params)
        .doOnNext { threadId -> messageRepo.markSeen(threadId) }

}

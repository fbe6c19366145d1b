package com.soltetix.sms.text.domain.interactor

import com.soltetix.sms.text.domain.repository.ConversationRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Brings the conversations (thread ids) back from the archive to the inbox.
 */
class MarkUnarchived(private val conversationRepo: ConversationRepository) : Interactor<List<Long>>() {

    override fun buildObservable(params: List<Long>): Flowable<*> = Flowable.just(params.toLongArray())
        .doOnNext { threadIds -> conversationRepo.markUnarchived(*threadIds) }

}

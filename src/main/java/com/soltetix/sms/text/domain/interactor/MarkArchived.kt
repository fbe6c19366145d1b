package com.soltetix.sms.text.domain.interactor

import com.soltetix.sms.text.domain.repository.ConversationRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Moves the conversations (thread ids) to the archive and marks them read.
 */
class MarkArchived(
    private val conversationRepo: ConversationRepository,
    private val markRead: MarkRead
) : Interactor<List<Long>>() {

    override fun buildObservable(params: List<Long>): Flowable<*> = Flowable.just(params.toLongArray())
        .doOnNext { threadIds -> conversationRepo.markArchived(*threadIds) }
        .flatMap { markRead.buildObservable(params) }

}

/*
 * Turns the thread ids into a long array and passes them as varargs to the repository in one call.
 * An empty list still emits once and makes that call.
 */
package com.soltetix.sms.text.domain.interactor

import com.soltetix.sms.text.domain.repository.ConversationRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Takes the conversations (thread ids) off the blocked list.
 */
class MarkUnblocked(private val conversationRepo: ConversationRepository) : Interactor<List<Long>>() {

    override fun buildObservable(params: List<Long>): Flowable<*> = Flowable.just(params.toLongArray())
        .doOnNext { threadIds -> conversationRepo.markUnblocked(*threadIds) }

}

package com.soltetix.sms.text.domain.interactor

import com.soltetix.sms.text.domain.repository.ConversationRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Marks conversations blocked and read. The numbers themselves go to the blocking client
 * separately (see [com.soltetix.sms.text.domain.blocking.BlockingClient.block]).
 */
class MarkBlocked(
    private val conversationRepo: ConversationRepository,
    private val markRead: MarkRead
) : Interactor<MarkBlocked.Params>() {

    /**
     * The conversations' thread ids, the number of the blocking client that blocks them (the
     * preference [com.soltetix.sms.text.domain.util.Preferences.blockingManager]) and its reason,
     * if it gave one.
     */
    data class Params(val threadIds: List<Long>, val blockingClient: Int, val blockReason: String?)

    override fun buildObservable(params: Params): Flowable<*> = Flowable.just(params)
        .doOnNext { conversationRepo.markBlocked(it.threadIds, it.blockingClient, it.blockReason) }
        .flatMap { markRead.buildObservable(params.threadIds) }

}

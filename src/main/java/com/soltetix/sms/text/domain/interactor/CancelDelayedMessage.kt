package com.soltetix.sms.text.domain.interactor

import com.soltetix.sms.text.domain.repository.ConversationRepository
import com.soltetix.sms.text.domain.repository.MessageRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Stops a message that waits out its send delay and deletes it, then brings its conversation
 * ([Params.threadId]) up to date.
 */
class CancelDelayedMessage(
    private val conversationRepo: ConversationRepository,
    private val messageRepo: MessageRepository
) : Interactor<CancelDelayedMessage.Params>() {

    data class Params(val messageId: Long, val threadId: Long)

    override fun buildObservable(params: Params): Flowable<*> = Flowable.just(params)
        .doOnNext { messageRepo.cancelDelayedSms(it.messageId) }
        .doOnNext { messageRepo.deleteMessages(it.messageId) }
        .doOnNext { conversationRepo.updateConversations(it.threadId) }

}

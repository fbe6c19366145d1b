/*
 * Deletes the given messages in one repository call. Then, only when a thread id is given, it
 * refreshes that conversation and its notification. Last, it chains the unread badge update, so
 * the run completes only after the badge work finishes.
 */
package com.soltetix.sms.text.domain.interactor

import com.soltetix.sms.text.domain.manager.NotificationManager
import com.soltetix.sms.text.domain.repository.ConversationRepository
import com.soltetix.sms.text.domain.repository.MessageRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Deletes messages. With the [Params.threadId] of their conversation, the conversation's last
 * message and its notification are brought up to date too.
 */
class DeleteMessages(
    private val conversationRepo: ConversationRepository,
    private val messageRepo: MessageRepository,
    private val notificationManager: NotificationManager,
    private val updateBadge: UpdateBadge
) : Interactor<DeleteMessages.Params>() {

    data class Params(val messageIds: List<Long>, val threadId: Long? = null)

    override fun buildObservable(params: Params): Flowable<*> = Flowable.just(params)
        .doOnNext { messageRepo.deleteMessages(*it.messageIds.toLongArray()) }
        .doOnNext {
            // With no threadId, the conversation and its notification stay as they were, and only
            // the badge is refreshed.
            it.threadId?.let { threadId ->
                conversationRepo.updateConversations(threadId)
                notificationManager.update(threadId)
            }
        }
        .flatMap { updateBadge.buildObservable(Unit) }

}

package com.soltetix.sms.text.domain.interactor

import com.soltetix.sms.text.domain.manager.NotificationManager
import com.soltetix.sms.text.domain.repository.ConversationRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Deletes the conversations (thread ids) with all their messages, here and in the provider, and
 * removes their notifications.
 */
class DeleteConversations(
    private val conversationRepo: ConversationRepository,
    private val notificationManager: NotificationManager,
    private val updateBadge: UpdateBadge
) : Interactor<List<Long>>() {

    override fun buildObservable(params: List<Long>): Flowable<*> = Flowable.just(params.toLongArray())
        .doOnNext { threadIds -> conversationRepo.deleteConversations(*threadIds) }
        .doOnNext { threadIds -> threadIds.forEach(notificationManager::cancel) }
        .flatMap { updateBadge.buildObservable(Unit) }

}

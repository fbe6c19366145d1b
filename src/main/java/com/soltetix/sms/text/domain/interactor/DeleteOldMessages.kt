package com.soltetix.sms.text.domain.interactor

import com.soltetix.sms.text.common.extensions.now
import com.soltetix.sms.text.domain.repository.ConversationRepository
import com.soltetix.sms.text.domain.repository.MessageRepository
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import unnamed.ResultCallable

/**
 * Deletes the messages older than the given number of days from every conversation, except
 * locked ones. Zero or less deletes nothing.
 */
class DeleteOldMessages(
    private val conversationRepo: ConversationRepository,
    private val messageRepo: MessageRepository
) : Interactor<Int>() {

    @Suppress("UNCHECKED_CAST")
    override fun buildObservable(params: Int): Flowable<*> = Flowable.just(params)
        .filter { maxAgeDays -> maxAgeDays > 0 }
        .flatMap { Flowable.fromCallable(ResultCallable(this, 2) as Callable<List<Long>>) }
        .map { threadIds -> deleteOlderThan(threadIds, now() - TimeUnit.DAYS.toMillis(params.toLong())) }

    /** Deletes the messages dated before [cutoff] from each conversation, returns how many. */
    private fun deleteOlderThan(threadIds: List<Long>, cutoff: Long): Int = threadIds.sumOf { threadId ->
        val ids = messageRepo.getMessages(threadId)
            .filter { message -> message.date < cutoff && !message.locked }
            .map { message -> message.id }
        if (ids.isNotEmpty()) {
            messageRepo.deleteMessages(*ids.toLongArray())
            conversationRepo.updateConversations(threadId)
        }
        ids.size
    }

    companion object {

        /** The thread ids of every stored conversation: inbox, archive and blocked. */
        @JvmStatic
        fun d(interactor: DeleteOldMessages): List<Long> {
            val repo = interactor.conversationRepo
            return (repo.getConversations(false) + repo.getConversations(false, true) + repo.getBlockedConversations())
                .map { conversation -> conversation.id }
                .distinct()
        }

    }

}

package com.soltetix.sms.text.domain.interactor

import android.net.Uri
import com.soltetix.sms.text.data.manager.ActiveConversationManagerImpl
import com.soltetix.sms.text.domain.blocking.BlockingClient
import com.soltetix.sms.text.domain.manager.NotificationManager
import com.soltetix.sms.text.domain.model.Message
import com.soltetix.sms.text.domain.repository.ConversationRepository
import com.soltetix.sms.text.domain.repository.MessageRepository
import com.soltetix.sms.text.domain.repository.SyncRepository
import com.soltetix.sms.text.domain.util.Preferences
import io.reactivex.rxjava3.core.Flowable
import timber.log.Timber
import unnamed.MmsReceiveFunction

/**
 * Takes in an MMS that the MMS library has downloaded into the provider (its content uri): copies
 * it into the store, deletes it if its sender is blocked, and otherwise notifies it as
 * [ReceiveSms] does. A message to the conversation on screen is read at once.
 */
class ReceiveMms(
    private val activeConversationManager: ActiveConversationManagerImpl,
    private val conversationRepo: ConversationRepository,
    private val blockingClient: BlockingClient,
    private val prefs: Preferences,
    private val syncRepo: SyncRepository,
    private val messageRepo: MessageRepository,
    private val notificationManager: NotificationManager,
    private val updateBadge: UpdateBadge
) : Interactor<Uri>() {

    @Suppress("UNCHECKED_CAST")
    override fun buildObservable(params: Uri): Flowable<*> = Flowable.just(params)
        .flatMap { uri -> syncRepo.syncMessage(uri)?.let { Flowable.just(it) } ?: Flowable.empty() }
        .flatMap(MmsReceiveFunction(this, 0) as (Message) -> Flowable<Message>)
        .flatMap(MmsReceiveFunction(this, 1) as (Message) -> Flowable<*>)

    companion object {

        /**
         * Marks the message read when its conversation is on screen, and deletes it when its
         * sender is blocked (emitting nothing then).
         */
        @JvmStatic
        fun mapReceivedMessage(interactor: ReceiveMms, message: Message): Flowable<Message> {
            val threadId = message.threadId
            if (interactor.activeConversationManager.getActiveConversation() == threadId) {
                interactor.messageRepo.markRead(threadId)
            }

            val action = interactor.blockingClient.shouldBlock(message.address).blockingGet()
            val conversationRepo = interactor.conversationRepo
            when (action) {
                is BlockingClient.Action.Block -> {
                    Timber.v("Dropped an MMS from a blocked number")
                    conversationRepo.getConversation(threadId)
                        ?.takeIf { conversation -> !conversation.blocked }
                        ?.let {
                            conversationRepo.markBlocked(listOf(threadId), interactor.prefs.blockingManager.get(),
                                action.reason)
                        }
                    interactor.messageRepo.deleteMessages(message.id)
                    conversationRepo.updateConversations(threadId)
                    return Flowable.empty()
                }
                is BlockingClient.Action.Unblock -> {
                    // Only a conversation that the blocking client in use blocked comes off the list
                    val client = interactor.prefs.blockingManager.get()
                    conversationRepo.getConversation(threadId)
                        ?.takeIf { conversation -> conversation.blocked && (conversation.blockingClient ?: client) == client }
                        ?.let { conversationRepo.markUnblocked(threadId) }
                }
                else -> Unit
            }
            return Flowable.just(message)
        }

        /**
         * Brings the message's conversation up to date and notifies it, unless the conversation
         * is blocked; emits the badge update that follows.
         */
        @JvmStatic
        fun handleReceivedMessage(interactor: ReceiveMms, message: Message): Flowable<*> {
            val threadId = message.threadId
            val conversationRepo = interactor.conversationRepo
            conversationRepo.updateConversations(threadId)
            val conversation = conversationRepo.getOrCreateConversation(threadId)
            if (conversation == null || conversation.blocked) return Flowable.empty<Any>()

            if (conversation.archived) conversationRepo.markUnarchived(threadId)
            interactor.notificationManager.update(threadId)
            return interactor.updateBadge.buildObservable(Unit)
        }

    }

}

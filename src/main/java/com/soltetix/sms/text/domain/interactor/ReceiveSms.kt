package com.soltetix.sms.text.domain.interactor

import android.telephony.SmsMessage
import com.soltetix.sms.text.domain.blocking.BlockingClient
import com.soltetix.sms.text.domain.manager.NotificationManager
import com.soltetix.sms.text.domain.manager.ShortcutManager
import com.soltetix.sms.text.domain.model.Message
import com.soltetix.sms.text.domain.repository.ConversationRepository
import com.soltetix.sms.text.domain.repository.MessageRepository
import com.soltetix.sms.text.domain.util.Preferences
import io.reactivex.rxjava3.core.Flowable
import timber.log.Timber
import unnamed.SmsReceiveFunction

/**
 * Takes in an SMS that has just arrived. A message from a number the blocking client blocks is
 * dropped, or kept unnotified in its blocked conversation when the blocking settings keep them;
 * any other is stored in its conversation, which comes back from the archive, and is
 * notified unless the conversation itself is blocked.
 */
class ReceiveSms(
    private val conversationRepo: ConversationRepository,
    private val blockingClient: BlockingClient,
    private val prefs: Preferences,
    private val messageRepo: MessageRepository,
    private val notificationManager: NotificationManager,
    private val updateBadge: UpdateBadge,
    private val shortcutManager: ShortcutManager
) : Interactor<ReceiveSms.Params>() {

    /**
     * The SIM the message came in on ([subId], -1 when unknown) and its parts as the radio
     * delivered them, in order.
     */
    class Params(val subId: Int, val messages: Array<SmsMessage>)

    @Suppress("UNCHECKED_CAST")
    override fun buildObservable(params: Params): Flowable<*> = Flowable.just(params)
        .filter { it.messages.isNotEmpty() }
        .flatMap(SmsReceiveFunction(this, 0) as (Params) -> Flowable<Message>)
        .flatMap(SmsReceiveFunction(this, 1) as (Message) -> Flowable<*>)

    companion object {

        /**
         * Joins the parts into one message and stores it; emits nothing when its sender is
         * blocked (a blocked message is stored only when [Preferences.drop] is off). A stored conversation with a blocked sender is marked blocked here too.
         */
        @JvmStatic
        fun mapParams(interactor: ReceiveSms, params: Params): Flowable<Message> {
            val first = params.messages.first()
            val address = first.displayOriginatingAddress ?: first.originatingAddress ?: ""
            val action = interactor.blockingClient.shouldBlock(address).blockingGet()
            val conversationRepo = interactor.conversationRepo
            val body = params.messages.joinToString("") { part -> part.displayMessageBody ?: part.messageBody ?: "" }

            if (action is BlockingClient.Action.Block) {
                // Unless the blocking settings drop them, blocked messages are kept, unnotified, in
                // their conversation, which is marked blocked.
                val threadId = if (interactor.prefs.drop.get()) {
                    Timber.v("Dropped an SMS from a blocked number")
                    conversationRepo.getThreadId(listOf(address))
                } else {
                    interactor.messageRepo.insertReceivedSms(params.subId, address, body, first.timestampMillis).threadId
                }
                threadId
                    ?.let { threadId -> conversationRepo.getConversation(threadId) }
                    ?.takeIf { conversation -> !conversation.blocked }
                    ?.let { conversation ->
                        conversationRepo.markBlocked(listOf(conversation.id), interactor.prefs.blockingManager.get(),
                            action.reason)
                    }
                return Flowable.empty()
            }

            val message = interactor.messageRepo.insertReceivedSms(params.subId, address, body, first.timestampMillis)
            if (action is BlockingClient.Action.Unblock) unblock(interactor, message.threadId)
            return Flowable.just(message)
        }

        /**
         * Takes the conversation [threadId] off the blocked list when the blocking client in use
         * blocked it, since that client no longer blocks its sender.
         */
        private fun unblock(interactor: ReceiveSms, threadId: Long) {
            val client = interactor.prefs.blockingManager.get()
            interactor.conversationRepo.getConversation(threadId)
                ?.takeIf { conversation -> conversation.blocked && (conversation.blockingClient ?: client) == client }
                ?.let { interactor.conversationRepo.markUnblocked(threadId) }
        }

        /**
         * Brings the message's conversation up to date and notifies it, unless the conversation
         * is blocked; emits the badge update that follows.
         */
        @JvmStatic
        fun handleReceivedMessage(interactor: ReceiveSms, message: Message): Flowable<*> {
            val threadId = message.threadId
            val conversationRepo = interactor.conversationRepo
            conversationRepo.updateConversations(threadId)
            val conversation = conversationRepo.getOrCreateConversation(threadId)
            if (conversation == null || conversation.blocked) return Flowable.empty<Any>()

            if (conversation.archived) conversationRepo.markUnarchived(threadId)
            interactor.notificationManager.update(threadId)
            interactor.shortcutManager.updateShortcuts()
            return interactor.updateBadge.buildObservable(Unit)
        }

    }

}

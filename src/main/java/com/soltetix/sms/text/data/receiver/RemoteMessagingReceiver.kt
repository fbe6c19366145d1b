package com.soltetix.sms.text.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import com.soltetix.sms.text.data.compat.SubscriptionManagerCompat
import com.soltetix.sms.text.domain.interactor.MarkRead
import com.soltetix.sms.text.domain.interactor.SendMessage
import com.soltetix.sms.text.domain.repository.ConversationRepository
import com.soltetix.sms.text.domain.repository.MessageRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import unnamed.ReceiverResultFunction

/**
 * The "reply" action of a new-message notification: sends the text typed into the notification
 * ([KEY_BODY] of its remote input) to the conversation [EXTRA_THREAD_ID], from the SIM its last
 * message used when that SIM is still active, and marks the conversation read.
 */
class RemoteMessagingReceiver : BroadcastReceiver() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RemoteMessagingReceiverEntryPoint {
        fun conversationRepo(): ConversationRepository
        fun messageRepo(): MessageRepository
        fun markRead(): MarkRead
        fun sendMessage(): SendMessage
        fun subscriptionManager(): SubscriptionManagerCompat
    }

    override fun onReceive(context: Context, intent: Intent) {
        val body = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(KEY_BODY)?.toString()
        val threadId = intent.getLongExtra(EXTRA_THREAD_ID, 0L)
        if (body.isNullOrBlank() || threadId == 0L) return

        val entryPoint = EntryPointAccessors.fromApplication(context, RemoteMessagingReceiverEntryPoint::class.java)
        val addresses = entryPoint.conversationRepo().getConversation(threadId)
            ?.recipients
            ?.map { recipient -> recipient.address }
            .orEmpty()
        if (addresses.isEmpty()) return

        val lastSubId = entryPoint.messageRepo().getMessages(threadId).lastOrNull()?.subId ?: -1
        val subId = entryPoint.subscriptionManager().activeSubscriptionInfoList
            .firstOrNull { subscription -> subscription.subscriptionId == lastSubId }
            ?.subscriptionId
            ?: -1

        entryPoint.markRead().execute(listOf(threadId))
        val pendingResult = goAsync()
        entryPoint.sendMessage().execute(SendMessage.Params(subId, threadId, addresses, body),
            ReceiverResultFunction(pendingResult, 8))
    }

    companion object {

        /** The conversation's thread id (long). */
        const val EXTRA_THREAD_ID = "threadId"

        /** The key of the reply text in the notification's remote input. */
        const val KEY_BODY = "body"

        /** Ends the broadcast once the reply is sent. */
        @JvmStatic
        fun finishResult(result: PendingResult): Any {
            result.finish()
            return Unit
        }

    }

}

package com.soltetix.sms.text.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soltetix.sms.text.domain.interactor.DeleteMessages
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import unnamed.ReceiverResultFunction

/**
 * The "delete" action of a new-message notification: deletes the notified messages
 * ([EXTRA_MESSAGE_IDS]) of the conversation [EXTRA_THREAD_ID].
 */
class DeleteMessagesReceiver : BroadcastReceiver() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DeleteMessagesReceiverEntryPoint {
        fun deleteMessages(): DeleteMessages
    }

    override fun onReceive(context: Context, intent: Intent) {
        val threadId = intent.getLongExtra(EXTRA_THREAD_ID, 0L)
        val messageIds = intent.getLongArrayExtra(EXTRA_MESSAGE_IDS)?.toList().orEmpty()
        if (messageIds.isEmpty()) return

        val deleteMessages = EntryPointAccessors
            .fromApplication(context, DeleteMessagesReceiverEntryPoint::class.java)
            .deleteMessages()
        val pendingResult = goAsync()
        deleteMessages.execute(DeleteMessages.Params(messageIds, threadId.takeIf { it != 0L }),
            ReceiverResultFunction(pendingResult, 1))
    }

    companion object {

        /** The conversation's thread id (long). */
        const val EXTRA_THREAD_ID = "threadId"

        /** The ids of the messages to delete (long array). */
        const val EXTRA_MESSAGE_IDS = "messageIds"

        /** Ends the broadcast once the messages are deleted. */
        @JvmStatic
        fun finishResult(result: PendingResult): Any {
            result.finish()
            return Unit
        }

    }

}

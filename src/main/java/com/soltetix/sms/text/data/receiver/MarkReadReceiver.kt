package com.soltetix.sms.text.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soltetix.sms.text.domain.interactor.MarkRead
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import unnamed.ReceiverResultFunction

/**
 * The "mark read" action of a new-message notification: marks the conversation
 * [EXTRA_THREAD_ID] read, which also removes its notification.
 */
class MarkReadReceiver : BroadcastReceiver() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MarkReadReceiverEntryPoint {
        fun markRead(): MarkRead
    }

    override fun onReceive(context: Context, intent: Intent) {
        val threadId = intent.getLongExtra(EXTRA_THREAD_ID, 0L)
        if (threadId == 0L) return

        val markRead = EntryPointAccessors
            .fromApplication(context, MarkReadReceiverEntryPoint::class.java)
            .markRead()
        val pendingResult = goAsync()
        markRead.execute(listOf(threadId), ReceiverResultFunction(pendingResult, 3))
    }

    companion object {

        /** The conversation's thread id (long). */
        const val EXTRA_THREAD_ID = "threadId"

        /** Ends the broadcast once the conversation is read. */
        @JvmStatic
        fun finishResult(result: PendingResult): Any {
            result.finish()
            return Unit
        }

    }

}

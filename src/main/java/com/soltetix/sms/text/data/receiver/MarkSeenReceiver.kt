package com.soltetix.sms.text.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soltetix.sms.text.domain.interactor.MarkSeen
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import unnamed.ReceiverResultFunction

/**
 * Sent when the user dismisses a new-message notification of the conversation [EXTRA_THREAD_ID]:
 * its messages stay unread but are not notified again.
 */
class MarkSeenReceiver : BroadcastReceiver() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MarkSeenReceiverEntryPoint {
        fun markSeen(): MarkSeen
    }

    override fun onReceive(context: Context, intent: Intent) {
        val threadId = intent.getLongExtra(EXTRA_THREAD_ID, 0L)
        if (threadId == 0L) return

        val markSeen = EntryPointAccessors
            .fromApplication(context, MarkSeenReceiverEntryPoint::class.java)
            .markSeen()
        val pendingResult = goAsync()
        markSeen.execute(threadId, ReceiverResultFunction(pendingResult, 4))
    }

    companion object {

        /** The conversation's thread id (long). */
        const val EXTRA_THREAD_ID = "threadId"

        /** Ends the broadcast once the messages are seen. */
        @JvmStatic
        fun finishResult(result: PendingResult): Any {
            result.finish()
            return Unit
        }

    }

}

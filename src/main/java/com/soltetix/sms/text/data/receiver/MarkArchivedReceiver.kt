/*
 * Archives one conversation, named by the thread-id extra, when the broadcast arrives.
 * MarkArchived comes from the Hilt singleton component. goAsync keeps the broadcast open while it
 * runs, and the pending result is passed along with index 2, so the broadcast can be finished
 * afterwards the way finishResult does it.
 */
package com.soltetix.sms.text.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soltetix.sms.text.domain.interactor.MarkArchived
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import unnamed.ReceiverResultFunction

/**
 * Moves the conversation [EXTRA_THREAD_ID] to the archive and marks it read.
 */
class MarkArchivedReceiver : BroadcastReceiver() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MarkArchivedReceiverEntryPoint {
        fun markArchived(): MarkArchived
    }

    override fun onReceive(context: Context, intent: Intent) {
        val threadId = intent.getLongExtra(EXTRA_THREAD_ID, 0L)
        // An absent extra reads as 0 and is ignored.
        if (threadId == 0L) return

        val markArchived = EntryPointAccessors
            .fromApplication(context, MarkArchivedReceiverEntryPoint::class.java)
            .markArchived()
        // goAsync must be called before onReceive returns, or the broadcast counts as done at
        // once.
        val pendingResult = goAsync()
        markArchived.execute(listOf(threadId), ReceiverResultFunction(pendingResult, 2))
    }

    companion object {

        /** The conversation's thread id (long). */
        const val EXTRA_THREAD_ID = "threadId"

        /** Ends the broadcast once the conversation is archived. */
        @JvmStatic
        fun finishResult(result: PendingResult): Any {
            // A pending result should be finished only once.
            result.finish()
            return Unit
        }

    }

}

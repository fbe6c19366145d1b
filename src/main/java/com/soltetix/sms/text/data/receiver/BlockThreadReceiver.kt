/*
 * Blocks one conversation when the broadcast arrives. It reads the thread id, then looks up the
 * conversation through a Hilt entry point. The recipients' addresses go to the blocking client,
 * and MarkBlocked marks the thread with the blocking client that preferences hold. A missing
 * thread id or an unknown conversation ends the call with nothing done.
 */
package com.soltetix.sms.text.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soltetix.sms.text.domain.blocking.BlockingClient
import com.soltetix.sms.text.domain.interactor.MarkBlocked
import com.soltetix.sms.text.domain.repository.ConversationRepository
import com.soltetix.sms.text.domain.util.Preferences
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import timber.log.Timber

/**
 * Blocks the conversation [EXTRA_THREAD_ID]: its numbers go to the blocking client, and the
 * conversation is marked blocked (and read) with the blocking client that the settings name.
 */
class BlockThreadReceiver : BroadcastReceiver() {

    /**
     * A manifest-declared receiver gets no constructor injection, so singletons are fetched
     * through this entry point.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface BlockThreadReceiverEntryPoint {
        fun conversationRepo(): ConversationRepository
        fun blockingClient(): BlockingClient
        fun prefs(): Preferences
        fun markBlocked(): MarkBlocked
    }

    override fun onReceive(context: Context, intent: Intent) {
        val threadId = intent.getLongExtra(EXTRA_THREAD_ID, 0L)
        // 0 is the default when the extra is absent, so it counts as no thread.
        if (threadId == 0L) return

        val entryPoint = EntryPointAccessors.fromApplication(context, BlockThreadReceiverEntryPoint::class.java)
        val conversation = entryPoint.conversationRepo().getConversation(threadId) ?: return
        val addresses = conversation.recipients.map { recipient -> recipient.address }

        // The block call is not awaited, and a failure is only logged. Marking therefore proceeds
        // whatever the blocking client's outcome, and may run before it finishes.
        entryPoint.blockingClient().block(addresses)
            .subscribe({ }, { error -> Timber.w(error, "The blocking client did not take the numbers") })
        entryPoint.markBlocked().execute(
            MarkBlocked.Params(listOf(threadId), entryPoint.prefs().blockingManager.get(), null))
    }

    companion object {

        /** The conversation's thread id (long). */
        const val EXTRA_THREAD_ID = "threadId"

    }

}

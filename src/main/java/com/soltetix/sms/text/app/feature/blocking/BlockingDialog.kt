package com.soltetix.sms.text.app.feature.blocking

import android.app.Activity
import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.sms.text.R
import com.soltetix.sms.text.data.blocking.BlockingManager
import com.soltetix.sms.text.domain.interactor.MarkBlocked
import com.soltetix.sms.text.domain.interactor.MarkUnblocked
import com.soltetix.sms.text.domain.repository.ConversationRepository
import com.soltetix.sms.text.domain.util.Preferences
import unnamed.BlockingConfirmListener

/**
 * Asks to block or unblock conversations. On confirmation the conversations are marked blocked
 * (or unblocked) here, and their recipients' numbers go to the blocking client.
 */
class BlockingDialog(
    val blockingClient: BlockingManager,
    context: Context,
    private val conversationRepo: ConversationRepository,
    val prefs: Preferences,
    val markBlocked: MarkBlocked,
    val markUnblocked: MarkUnblocked
) {

    /** Asks, from [activity], to block the [conversations] (thread ids), or to unblock them. */
    fun show(activity: Activity, conversations: List<Long>, block: Boolean) {
        if (conversations.isEmpty()) return

        val addresses = conversations
            .mapNotNull { threadId -> conversationRepo.getConversation(threadId) }
            .flatMap { conversation -> conversation.recipients.map { recipient -> recipient.address } }
            .distinct()

        val count = conversations.size
        val message = if (block) R.plurals.blocking_block_message else R.plurals.blocking_unblock_message
        MaterialAlertDialogBuilder(activity)
            .setTitle(if (block) R.string.blocking_add else R.string.blocking_unblock)
            .setMessage(activity.resources.getQuantityString(message, count, count))
            .setPositiveButton(if (block) R.string.blocking_add else R.string.blocking_unblock,
                BlockingConfirmListener(block, this, conversations, addresses))
            .setNegativeButton(R.string.dialog_cancel, null)
            .show()
    }
}

package com.soltetix.sms.text.app.feature.compose

import com.soltetix.sms.text.data.compat.SubscriptionInfoCompat
import com.soltetix.sms.text.domain.model.Attachment
import com.soltetix.sms.text.domain.model.Conversation
import com.soltetix.sms.text.domain.model.Message
import com.soltetix.sms.text.domain.model.Recipient
import io.realm.RealmResults

/**
 * What the conversation screen shows. ComposeViewModel holds the current state and hands every
 * new one to ComposeActivity.render.
 */
data class ComposeState(
    /** Set when the screen has nothing to show and must close (no recipient picked, no SMS role). */
    val hasError: Boolean = false,
    /** The emoji drawer is open in place of the keyboard. */
    val emojiDrawerOpen: Boolean = false,
    /** Recipients are being chosen (a new conversation): the chips show instead of the title. */
    val editingMode: Boolean = false,
    /** The conversation's thread id; 0 until one is known. */
    val threadId: Long = 0,
    /** The recipients chosen in editing mode. */
    val selectedChips: List<Recipient> = emptyList(),
    /** With two or more recipients: one group message rather than one message to each. */
    val sendAsGroup: Boolean = true,
    val conversationTitle: String = "",
    /** The attachment options (camera, gallery, contact, location, schedule) are shown. */
    val attaching: Boolean = false,
    /** The text searched for in the conversation; empty when not searching. */
    val query: String = "",
    /** The id of the highlighted search result, -1 for none. */
    val searchSelectionId: Long = -1,
    /** The 1-based position of the highlighted search result among [searchResults]. */
    val searchSelectionPosition: Int = 0,
    val searchResults: Int = 0,
    /** The conversation and its messages, once loaded. */
    val messages: Pair<Conversation, RealmResults<Message>>? = null,
    /** How many messages are selected. */
    val selectedMessages: Int = 0,
    /** When the message being written is to be sent (epoch milliseconds); 0 to send now. */
    val scheduled: Long = 0,
    val attachments: List<Attachment> = emptyList(),
    /** The SIM the message goes out from; null lets the system choose. */
    val subscription: SubscriptionInfoCompat? = null,
    /** Asks the view to close the keyboard. */
    val hideKeyboard: Boolean = false,
    /** The send button is enabled. */
    val canSend: Boolean = false,
    /** The characters left in the SMS being written, with the count of parts ("12 / 2"); empty while plenty remain. */
    val remaining: String = "",
    /** The text being written, as last seen by the view model. */
    val draft: String = "",
    /** There is text or an attachment to send. */
    val sendButtonEnabled: Boolean = false,
    /** How many messages the conversation holds. */
    val messageCount: Int = 0,
    /** The thread the conversation came from when it was picked from a list; 0 otherwise. */
    val selectedThreadId: Long = 0,
    /** The recipients are being looked up in the contacts. */
    val isScanningContacts: Boolean = false,
    /** The folder the conversation is in ("inbox" or "archived"). */
    val folder: String = "",
    /** The message whose context menu is open, -1 for none. */
    val selectedMessageId: Long = -1,
    /** The adapter position of [selectedMessageId]. */
    val selectedMessagePosition: Int = 0,
    val showChangelog: Boolean = false,
    /** The device has more than one active SIM. */
    val dualSim: Boolean = false,
    val showEmojiPicker: Boolean = false,
    /** The attachments are over the MMS size limit. */
    val shouldShowMmsLimit: Boolean = false,
    /** The SIM the conversation's last incoming message came in on, if known. */
    val subCount: SubscriptionInfoCompat? = null
) {

    companion object {

        /**
         * A copy of [state] in which the fields whose bit is cleared in [mask] are replaced; the
         * fields whose bit is set are kept. Bit i stands for the i-th of the first 25 fields, in
         * the order they are declared: hasError (bit 0, 1), emojiDrawerOpen (bit 1, 2),
         * editingMode (bit 2, 4) ... isScanningContacts (bit 24). The later fields are always
         * kept. The arguments give the new values; a field without an argument (emojiDrawerOpen,
         * query, subscription, selectedThreadId, isScanningContacts) goes back to its default, and
         * a null argument for a field that cannot be null gives that field's default too.
         * So 33554431 (2^25 - 1) keeps everything, and 33554427 replaces only editingMode.
         */
        @JvmStatic
        fun copyWithMask(
            state: ComposeState,
            hasError: Boolean,
            editingMode: Boolean,
            threadId: Long,
            selectedChips: List<Recipient>?,
            sendAsGroup: Boolean,
            conversationTitle: String?,
            attaching: Boolean,
            searchSelectionId: Long,
            searchSelectionPosition: Int,
            searchResults: Int,
            messages: Pair<Conversation, RealmResults<Message>>?,
            selectedMessages: Int,
            scheduled: Long,
            attachments: List<Attachment>?,
            hideKeyboard: Boolean,
            canSend: Boolean,
            remaining: String?,
            draft: String?,
            sendButtonEnabled: Boolean,
            messageCount: Int,
            mask: Int
        ): ComposeState {
            val defaults = ComposeState()
            fun keep(bit: Int): Boolean = mask and (1 shl bit) != 0
            return state.copy(
                hasError = if (keep(0)) state.hasError else hasError,
                emojiDrawerOpen = if (keep(1)) state.emojiDrawerOpen else defaults.emojiDrawerOpen,
                editingMode = if (keep(2)) state.editingMode else editingMode,
                threadId = if (keep(3)) state.threadId else threadId,
                selectedChips = if (keep(4)) state.selectedChips else selectedChips ?: defaults.selectedChips,
                sendAsGroup = if (keep(5)) state.sendAsGroup else sendAsGroup,
                conversationTitle = if (keep(6)) state.conversationTitle else conversationTitle ?: defaults.conversationTitle,
                attaching = if (keep(7)) state.attaching else attaching,
                query = if (keep(8)) state.query else defaults.query,
                searchSelectionId = if (keep(9)) state.searchSelectionId else searchSelectionId,
                searchSelectionPosition = if (keep(10)) state.searchSelectionPosition else searchSelectionPosition,
                searchResults = if (keep(11)) state.searchResults else searchResults,
                messages = if (keep(12)) state.messages else messages,
                selectedMessages = if (keep(13)) state.selectedMessages else selectedMessages,
                scheduled = if (keep(14)) state.scheduled else scheduled,
                attachments = if (keep(15)) state.attachments else attachments ?: defaults.attachments,
                subscription = if (keep(16)) state.subscription else defaults.subscription,
                hideKeyboard = if (keep(17)) state.hideKeyboard else hideKeyboard,
                canSend = if (keep(18)) state.canSend else canSend,
                remaining = if (keep(19)) state.remaining else remaining ?: defaults.remaining,
                draft = if (keep(20)) state.draft else draft ?: defaults.draft,
                sendButtonEnabled = if (keep(21)) state.sendButtonEnabled else sendButtonEnabled,
                messageCount = if (keep(22)) state.messageCount else messageCount,
                selectedThreadId = if (keep(23)) state.selectedThreadId else defaults.selectedThreadId,
                isScanningContacts = if (keep(24)) state.isScanningContacts else defaults.isScanningContacts
            )
        }

        /** The same as [copyWithMask]. */
        @JvmStatic
        fun copyWith(
            state: ComposeState,
            hasError: Boolean,
            editingMode: Boolean,
            threadId: Long,
            selectedChips: List<Recipient>?,
            sendAsGroup: Boolean,
            conversationTitle: String?,
            attaching: Boolean,
            searchSelectionId: Long,
            searchSelectionPosition: Int,
            searchResults: Int,
            messages: Pair<Conversation, RealmResults<Message>>?,
            selectedMessages: Int,
            scheduled: Long,
            attachments: List<Attachment>?,
            hideKeyboard: Boolean,
            canSend: Boolean,
            remaining: String?,
            draft: String?,
            sendButtonEnabled: Boolean,
            messageCount: Int,
            mask: Int
        ): ComposeState = copyWithMask(state, hasError, editingMode, threadId, selectedChips, sendAsGroup,
            conversationTitle, attaching, searchSelectionId, searchSelectionPosition, searchResults, messages,
            selectedMessages, scheduled, attachments, hideKeyboard, canSend, remaining, draft, sendButtonEnabled,
            messageCount, mask)
    }
}

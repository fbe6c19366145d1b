package com.soltetix.sms.text.app.feature.conversationinfo

import com.soltetix.sms.text.domain.model.MmsPart
import com.soltetix.sms.text.domain.model.Recipient

/**
 * What the conversation info screen shows. [pendingAction] is a dialog the screen should open
 * once; the screen clears it when it has opened it. [hasError] is set once the conversation no
 * longer exists (it was deleted), so the screen closes.
 */
data class ConversationInfoState(
    val threadId: Long = 0,
    val name: String = "",
    val recipients: List<Recipient> = emptyList(),
    val media: List<MmsPart> = emptyList(),
    val archived: Boolean = false,
    val blocked: Boolean = false,
    val hasError: Boolean = false,
    val pendingAction: PendingAction? = null
) {

    /** The dialogs that the presenter asks the screen to open. */
    enum class PendingAction { RENAME, DELETE, BLOCK }

}

package com.soltetix.sms.text.app.feature.conversationinfo

import com.soltetix.sms.text.domain.model.MmsPart
import com.soltetix.sms.text.domain.model.Recipient

/**
 * One row of the conversation info list: a recipient, the block of the conversation's settings,
 * or one image or video sent in the conversation.
 */
sealed class ConversationInfoItem {

    class ConversationInfoRecipient(@JvmField val recipient: Recipient) : ConversationInfoItem()

    class ConversationInfoSettings(
        val name: String,
        val recipients: List<Recipient>,
        val archived: Boolean,
        val blocked: Boolean
    ) : ConversationInfoItem()

    class ConversationInfoMedia(@JvmField val part: MmsPart) : ConversationInfoItem()

}

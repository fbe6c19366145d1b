package com.soltetix.sms.text.data.filter

import com.soltetix.sms.text.domain.model.Conversation

/**
 * Matches a conversation whose user-given name contains the query or one of whose recipients
 * matches it.
 */
class ConversationFilter(private val recipientFilter: RecipientFilter) : Filter<Conversation>() {

    override fun filter(item: Conversation, query: CharSequence): Boolean =
        matchesText(item.name, query) || item.recipients.any { recipient -> recipientFilter.filter(recipient, query) }

}

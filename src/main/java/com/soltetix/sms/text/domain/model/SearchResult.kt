package com.soltetix.sms.text.domain.model

/**
 * A conversation found by a search. [messages] is how many of its messages matched [query]; 0
 * means only the conversation itself (its title) matched.
 */
data class SearchResult(
    val query: String,
    val conversation: Conversation,
    val messages: Int
)

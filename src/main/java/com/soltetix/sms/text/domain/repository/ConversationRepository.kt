package com.soltetix.sms.text.domain.repository

import com.soltetix.sms.text.domain.model.Conversation
import com.soltetix.sms.text.domain.model.Recipient
import com.soltetix.sms.text.domain.model.SearchResult
import io.reactivex.rxjava3.core.Observable
import io.realm.RealmResults

/**
 * The stored conversations and their recipients. Thread ids are the provider's.
 */
interface ConversationRepository {

    fun markArchived(vararg threadIds: Long)

    fun markUnarchived(vararg threadIds: Long)

    fun markPinned(vararg threadIds: Long)

    fun markUnpinned(vararg threadIds: Long)

    /**
     * Marks the conversations blocked by the blocking client numbered [blockingClient], for
     * [blockReason] when it gave one.
     */
    fun markBlocked(threadIds: List<Long>, blockingClient: Int, blockReason: String?)

    fun markUnblocked(vararg threadIds: Long)

    /** Deletes the conversations and their messages, here and in the provider. */
    fun deleteConversations(vararg threadIds: Long)

    /** Sets the title the user gave the conversation; an empty name goes back to the default. */
    fun setConversationName(id: Long, name: String)

    fun saveDraft(threadId: Long, draft: String)

    /**
     * The conversations of the inbox, or of the archive when [archived] is set, pinned first,
     * then unread first when [unreadAtTop] is set, then newest first.
     */
    fun getConversations(unreadAtTop: Boolean, archived: Boolean = false): RealmResults<Conversation>

    /** Detached copies of the inbox conversations, ordered as [getConversations] orders them. */
    fun getConversationsMessages(unreadAtTop: Boolean): List<Conversation>

    /** Detached copies of the inbox conversations, newest first, emitted once. */
    fun getUnmanagedConversations(): Observable<List<Conversation>>

    /** The most recent conversations, for sharing shortcuts and the widget. */
    fun getTopConversations(): List<Conversation>

    fun getBlockedConversations(): RealmResults<Conversation>

    fun getConversation(threadId: Long): Conversation?

    /** The conversation with [threadId], loaded asynchronously. */
    fun getConversationAsync(threadId: Long): Conversation

    /** The provider's thread id for [addresses], if the provider has one. */
    fun getThreadId(addresses: Collection<String>): Long?

    /** The stored conversation with [threadId], copied from the provider first if missing. */
    fun getOrCreateConversation(threadId: Long): Conversation?

    /** The conversation with [addresses], creating the thread in the provider if needed. */
    fun getOrCreateConversation(addresses: List<String>): Conversation?

    /** Refreshes each conversation's last message; a conversation left with none is deleted. */
    fun updateConversations(vararg threadIds: Long)

    fun getRecipient(recipientId: Long): Recipient?

    fun getRecipients(): RealmResults<Recipient>

    /** Conversations whose title or messages match [query]. */
    fun searchConversations(query: CharSequence): List<SearchResult>

}

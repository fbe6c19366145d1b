/*
 * Keeps conversations in the default Realm as copies of the SMS provider's threads, and stores on
 * them the flags the provider lacks. Most writes go through writeConversations, which looks up
 * conversations by thread id and runs one transaction built for them. The companion functions make
 * the field changes and take a Realm already in a transaction. A thread not yet stored is read
 * from the provider, by joining its thread cursor with the canonical address cursor. It is then
 * given contacts and its newest stored message, and inserted. Search and top lists return detached
 * copies, while getConversations and similar calls return live results whose Realm stays open.
 */
package com.soltetix.sms.text.data.repository

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.provider.Telephony
import com.soltetix.sms.text.data.extensions.map
import com.soltetix.sms.text.data.filter.ConversationFilter
import com.soltetix.sms.text.data.util.PhoneNumberUtils
import com.soltetix.sms.text.domain.mapper.CursorToConversation
import com.soltetix.sms.text.domain.mapper.CursorToRecipient
import com.soltetix.sms.text.domain.model.Contact
import com.soltetix.sms.text.domain.model.Conversation
import com.soltetix.sms.text.domain.model.Message
import com.soltetix.sms.text.domain.model.Recipient
import com.soltetix.sms.text.domain.model.SearchResult
import com.soltetix.sms.text.domain.repository.ConversationRepository
import io.reactivex.rxjava3.core.Observable
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import kotlin.jvm.internal.Ref
import timber.log.Timber
import unnamed.RealmTransaction
import unnamed.MultiActionCallback
import unnamed.BackgroundAction

/**
 * The conversations kept in Realm, copied from the provider's threads. Flags the provider does
 * not know (archived, pinned, blocked, a custom name, the draft) live only here; deleting a
 * conversation deletes its thread in the provider too.
 */
class ConversationRepositoryImpl(
    private val context: Context,
    private val conversationFilter: ConversationFilter,
    private val cursorToConversation: CursorToConversation,
    private val cursorToRecipient: CursorToRecipient,
    private val phoneNumberUtils: PhoneNumberUtils
) : ConversationRepository {

    /** Runs the [transaction] made for the stored conversations with [threadIds], in one write. */
    private fun writeConversations(threadIds: LongArray, transaction: (RealmResults<Conversation>) -> Realm.Transaction) {
        // The query runs before the transaction opens, and its results are live, so the
        // transaction changes these same objects.
        Realm.getDefaultInstance().use { realm ->
            val conversations = realm.where(Conversation::class.java)
                .`in`("id", threadIds.toTypedArray())
                .findAll()
            // The factory receives the results and returns the Realm.Transaction to run; an empty
            // threadIds array gives empty results, and the transaction then changes nothing.
            realm.executeTransaction(transaction(conversations))
        }
    }

    /**
     * markArchived, markUnarchived, markPinned and markUnpinned differ only in the selector passed
     * to RealmTransaction.
     */
    override fun markArchived(vararg threadIds: Long) =
        writeConversations(threadIds) { conversations -> RealmTransaction(conversations, 0) }

    override fun markUnarchived(vararg threadIds: Long) =
        writeConversations(threadIds) { conversations -> RealmTransaction(conversations, 1) }

    override fun markPinned(vararg threadIds: Long) =
        writeConversations(threadIds) { conversations -> RealmTransaction(conversations, 2) }

    override fun markUnpinned(vararg threadIds: Long) =
        writeConversations(threadIds) { conversations -> RealmTransaction(conversations, 3) }

    override fun markBlocked(threadIds: List<Long>, blockingClient: Int, blockReason: String?) =
        writeConversations(threadIds.toLongArray()) { conversations ->
            Realm.Transaction {
                // Blocking keeps the conversation but sets blocked, which drops it from the inbox,
                // archive, top and search queries, since they all require blocked false.
                conversations.forEach { conversation ->
                    conversation.blocked = true
                    conversation.blockingClient = blockingClient
                    conversation.blockReason = blockReason
                }
            }
        }

    override fun markUnblocked(vararg threadIds: Long) =
        writeConversations(threadIds) { conversations ->
            Realm.Transaction {
                // Unblocking also clears the client and the reason, so a later block does not
                // carry over the old values.
                conversations.forEach { conversation ->
                    conversation.blocked = false
                    conversation.blockingClient = null
                    conversation.blockReason = null
                }
            }
        }

    override fun deleteConversations(vararg threadIds: Long) {
        Realm.getDefaultInstance().use { realm ->
            val ids = threadIds.toTypedArray()
            val conversations = realm.where(Conversation::class.java).`in`("id", ids).findAll()
            // Messages are found by their threadId field, so they are deleted in the same
            // transaction as their conversations.
            val messages = realm.where(Message::class.java).`in`("threadId", ids).findAll()
            realm.executeTransaction { transactionRealm ->
                ConversationRepositoryImpl.deleteConversations(conversations, messages, transactionRealm)
            }
        }
        // Provider threads are deleted after the Realm write. A failure there is logged for that
        // thread only: it neither undoes the Realm deletion nor stops the remaining threads.
        threadIds.forEach { threadId ->
            val uri = ContentUris.withAppendedId(Telephony.Threads.CONTENT_URI, threadId)
            try {
                context.contentResolver.delete(uri, null, null)
            } catch (e: Exception) {
                Timber.w(e, "Could not delete thread %d from the provider", threadId)
            }
        }
    }

    override fun setConversationName(id: Long, name: String) {
        Realm.getDefaultInstance().use { realm ->
            val conversation = realm.where(Conversation::class.java).equalTo("id", id).findFirst() ?: return
            // setTitle stores the name trimmed; an unknown id returns before any transaction.
            realm.executeTransaction { transactionRealm -> setTitle(conversation, name, transactionRealm) }
        }
    }

    override fun saveDraft(threadId: Long, draft: String) {
        Realm.getDefaultInstance().use { realm ->
            val conversation = realm.where(Conversation::class.java).equalTo("id", threadId).findFirst() ?: return
            // The draft is stored as given, without trimming; an unknown thread id returns before
            // any transaction.
            realm.executeTransaction { conversation.draft = draft }
        }
    }

    override fun getConversations(unreadAtTop: Boolean, archived: Boolean): RealmResults<Conversation> =
        conversationsQuery(Realm.getDefaultInstance(), unreadAtTop, archived).findAllAsync()

    /** The conversations of the inbox or the archive that have messages, pinned first. */
    private fun conversationsQuery(realm: Realm, unreadAtTop: Boolean, archived: Boolean): RealmQuery<Conversation> {
        // Sort keys in order: pinned first, then unread before read when asked (read ascending
        // puts false first), then the newest last message. With unreadAtTop, an unpinned unread
        // conversation from last week comes before an unpinned read one from today.
        val fields = mutableListOf("pinned")
        val orders = mutableListOf(Sort.DESCENDING)
        if (unreadAtTop) {
            fields += "lastMessage.read"
            orders += Sort.ASCENDING
        }
        fields += "lastMessage.date"
        orders += Sort.DESCENDING
        // Rows with id 0, rows without a last message and blocked rows are left out; archived
        // selects the inbox or the archive.
        return realm
            .where(Conversation::class.java)
            .notEqualTo("id", 0L)
            .equalTo("archived", archived)
            .equalTo("blocked", false)
            .isNotNull("lastMessage")
            .sort(fields.toTypedArray(), orders.toTypedArray())
    }

    override fun getConversationsMessages(unreadAtTop: Boolean): List<Conversation> {
        // copyFromRealm detaches the list, so it stays usable after the Realm closes.
        Realm.getDefaultInstance().use { realm ->
            return realm.copyFromRealm(conversationsQuery(realm, unreadAtTop, false).findAll())
        }
    }

    override fun getUnmanagedConversations(): Observable<List<Conversation>> = Observable.fromCallable {
        Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(inboxByDate(realm).findAll())
        }
    }

    override fun getTopConversations(): List<Conversation> {
        Realm.getDefaultInstance().use { realm ->
            return realm.copyFromRealm(inboxByDate(realm).isNotEmpty("recipients").limit(TOP_CONVERSATIONS).findAll())
        }
    }

    /** The inbox conversations that have messages, newest first. */
    private fun inboxByDate(realm: Realm) = realm.where(Conversation::class.java)
        .notEqualTo("id", 0L)
        .equalTo("archived", false)
        .equalTo("blocked", false)
        .isNotNull("lastMessage")
        .sort("lastMessage.date", Sort.DESCENDING)

    /**
     * Unlike the inbox query, this keeps blocked conversations of any archive state, with or
     * without a last message.
     */
    override fun getBlockedConversations(): RealmResults<Conversation> = Realm.getDefaultInstance()
        .where(Conversation::class.java)
        .equalTo("blocked", true)
        .sort("lastMessage.date", Sort.DESCENDING)
        .findAllAsync()

    override fun getConversation(threadId: Long): Conversation? = Realm.getDefaultInstance()
        .where(Conversation::class.java)
        .equalTo("id", threadId)
        .findFirst()

    /**
     * Realm's asynchronous lookup; a thread that is not stored yet is copied from the provider
     * first. When the provider has no such thread either, the answer is an unmanaged empty
     * conversation with that id.
     */
    override fun getConversationAsync(threadId: Long): Conversation = getOrCreateConversation(threadId)
        ?.let { Realm.getDefaultInstance()
            .where(Conversation::class.java)
            .equalTo("id", threadId)
            .findFirstAsync() }
        ?: Conversation(id = threadId)

    override fun getThreadId(addresses: Collection<String>): Long? {
        // An empty address set matches no thread, so nothing is looked up.
        if (addresses.isEmpty()) return null
        // Stored conversations are checked first, and the provider is read only when none of them
        // matches.
        Realm.getDefaultInstance().use { realm ->
            realm.where(Conversation::class.java).findAll()
                .firstOrNull { conversation -> matchesAddresses(addresses, conversation) }
                ?.let { conversation -> return conversation.id }
        }
        // The provider's threads may hold one that is not stored yet; its id is returned without
        // storing it.
        return getConversationsFromProvider()
            .firstOrNull { conversation -> matchesAddresses(addresses, conversation) }
            ?.id
    }

    /**
     * The provider's threads with their recipients' addresses filled in, or none without the SMS
     * permission.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getConversationsFromProvider(): List<Conversation> {
        // Without a recipient cursor there are no threads; use closes both cursors when mapping
        // ends.
        val recipientCursor = cursorToRecipient.getRecipientCursor() ?: return emptyList()
        return recipientCursor.use {
            cursorToConversation.getConversationsCursor()?.use { conversationCursor ->
                conversationCursor.map(MultiActionCallback(3, this, recipientCursor) as (Cursor) -> Conversation)
            } ?: emptyList()
        }
    }

    override fun getOrCreateConversation(threadId: Long): Conversation? {
        // A stored conversation is returned as it is, without being refreshed from the provider.
        getConversation(threadId)?.let { return it }
        // A thread the provider does not have either gives null, and nothing is written.
        val conversation = getConversationsFromProvider().firstOrNull { it.id == threadId } ?: return null
        Realm.getDefaultInstance().use { realm ->
            conversation.recipients.forEach { recipient -> recipient.contact = findContact(realm, recipient.address) }
            conversation.lastMessage = realm.where(Message::class.java)
                .equalTo("threadId", threadId)
                .sort("date", Sort.DESCENDING)
                .findFirst()
            realm.executeTransaction { transactionRealm -> executeTransaction(conversation, transactionRealm) }
        }
        // Querying again returns the managed object, not the unmanaged one that was just built.
        return getConversation(threadId)
    }

    override fun getOrCreateConversation(addresses: List<String>): Conversation? =
        BackgroundAction(3, this, addresses).invoke() as Conversation?

    /** The stored contact with a number matching [address], if any. */
    private fun findContact(realm: Realm, address: String): Contact? = realm.where(Contact::class.java)
        .findAll()
        .firstOrNull { contact -> contact.numbers.any { number -> phoneNumberUtils.compare(number.address, address) } }

    override fun updateConversations(vararg threadIds: Long) {
        Realm.getDefaultInstance().use { realm ->
            threadIds.forEach { threadId ->
                val conversation = realm.where(Conversation::class.java).equalTo("id", threadId).findFirst()
                    ?: return@forEach
                // The newest message by date becomes lastMessage; a thread with no stored messages
                // left loses its conversation row.
                val lastMessage = realm.where(Message::class.java)
                    .equalTo("threadId", threadId)
                    .sort("date", Sort.DESCENDING)
                    .findFirst()
                // Each thread gets its own transaction, so a failure partway leaves the earlier
                // threads already updated.
                realm.executeTransaction { transactionRealm ->
                    if (lastMessage == null) {
                        conversation.deleteFromRealm()
                    } else {
                        addMessage(conversation, lastMessage, transactionRealm)
                    }
                }
            }
        }
    }

    override fun getRecipient(recipientId: Long): Recipient? = Realm.getDefaultInstance()
        .where(Recipient::class.java)
        .equalTo("id", recipientId)
        .findFirst()

    override fun getRecipients(): RealmResults<Recipient> = Realm.getDefaultInstance()
        .where(Recipient::class.java)
        .findAll()

    /**
     * Conversations whose title or recipients match [query] come first (with 0 messages), then
     * conversations with matching messages, most matches first.
     */
    override fun searchConversations(query: CharSequence): List<SearchResult> {
        // Trimmed, so a query of only spaces gives an empty list.
        val text = query.toString().trim()
        if (text.isEmpty()) return emptyList()
        Realm.getDefaultInstance().use { realm ->
            val conversations = realm.copyFromRealm(realm.where(Conversation::class.java)
                .notEqualTo("id", 0L)
                .equalTo("blocked", false)
                .isNotNull("lastMessage")
                .sort(arrayOf("pinned", "lastMessage.date"), arrayOf(Sort.DESCENDING, Sort.DESCENDING))
                .findAll())
            // Maps thread id to conversation to join the message hits; hits in threads left out
            // above, such as blocked ones, are dropped by mapNotNull.
            val byId = conversations.associateBy { it.id }
            // Counts the matching messages per thread, searching the body and the text of the
            // parts, ignoring case.
            val messageCounts = realm.where(Message::class.java)
                .beginGroup()
                .contains("body", text, Case.INSENSITIVE)
                .or()
                .contains("parts.text", text, Case.INSENSITIVE)
                .endGroup()
                .findAll()
                .groupingBy { it.threadId }
                .eachCount()
            // Title and recipient matches get count 0 and keep the pinned-then-date order; a
            // conversation whose title and messages both match appears in both lists.
            val titleMatches = conversations
                .filter { conversation -> conversationFilter.filter(conversation, text) }
                .map { conversation -> SearchResult(text, conversation, 0) }
            // Message matches are ordered by count: threads with 4, 1 and 2 hits come out as 4, 2,
            // 1.
            val messageMatches = messageCounts
                .mapNotNull { (threadId, count) -> byId[threadId]?.let { SearchResult(text, it, count) } }
                .sortedByDescending { it.messages }
            return titleMatches + messageMatches
        }
    }

    companion object {

        /** How many conversations [getTopConversations] returns at most. */
        private const val TOP_CONVERSATIONS = 5L

        /** Archives each of the [conversations], in [realm]'s transaction. */
        @JvmStatic
        fun archiveConversations(conversations: RealmResults<Conversation>, realm: Realm) {
            conversations.forEach { it.archived = true }
        }

        /** Moves each of the [conversations] back to the inbox, in [realm]'s transaction. */
        @JvmStatic
        fun unarchiveConversations(conversations: RealmResults<Conversation>, realm: Realm) {
            conversations.forEach { it.archived = false }
        }

        @JvmStatic
        fun pinConversations(conversations: RealmResults<Conversation>, realm: Realm) {
            // Pinned conversations sort before unpinned ones in conversationsQuery and
            // searchConversations.
            conversations.forEach { it.pinned = true }
        }

        @JvmStatic
        fun unpinConversations(conversations: RealmResults<Conversation>, realm: Realm) {
            // Unpinned conversations fall back to ordering by their last message.
            conversations.forEach { it.pinned = false }
        }

        /** Marks every message of the [conversations] read and seen, in [realm]'s transaction. */
        @JvmStatic
        fun markConversationsRead(conversations: RealmResults<Conversation>, realm: Realm) {
            // Messages are matched by thread id, so every stored message of each thread is marked,
            // not only the last one.
            val threadIds = conversations.map { it.id }.toTypedArray()
            realm.where(Message::class.java).`in`("threadId", threadIds).findAll().forEach { message ->
                message.read = true
                message.seen = true
            }
        }

        /** Gives [conversation] the title [name]; a blank name goes back to the recipients' names. */
        @JvmStatic
        fun setTitle(conversation: Conversation, name: String, realm: Realm) {
            // The name is stored trimmed, e.g. "  Family " becomes "Family".
            conversation.name = name.trim()
        }

        /** Makes [message] the last message of [conversation], in [realm]'s transaction. */
        @JvmStatic
        fun addMessage(conversation: Conversation, message: Message, realm: Realm) {
            conversation.lastMessage = message
        }

        /**
         * Deletes the messages (and their parts) of the threads [threadIds] from [realm], and puts
         * how many messages went into [deleted].
         */
        @JvmStatic
        fun deleteMessages(deleted: Ref.ObjectRef<*>, threadIds: LongArray, realm: Realm) {
            // The count is taken before deleting, since the results are empty afterwards.
            val messages = realm.where(Message::class.java).`in`("threadId", threadIds.toTypedArray()).findAll()
            @Suppress("UNCHECKED_CAST")
            (deleted as Ref.ObjectRef<Any?>).element = messages.size
            // Parts are deleted first, while the messages that link to them still exist.
            messages.forEach { message -> message.parts.deleteAllFromRealm() }
            messages.deleteAllFromRealm()
        }

        /**
         * Deletes the [conversations] and their [messages], with the messages' parts, in
         * [realm]'s transaction.
         */
        @JvmStatic
        fun deleteConversations(conversations: RealmResults<*>, messages: RealmResults<*>, realm: Realm) {
            // Parts go first, then messages, then conversations, so each step can still reach the
            // rows it follows links from.
            messages.filterIsInstance<Message>().forEach { message -> message.parts.deleteAllFromRealm() }
            messages.deleteAllFromRealm()
            conversations.deleteAllFromRealm()
        }

        /**
         * Stores [conversation] with its recipients, replacing the stored ones with the same ids,
         * in [realm]'s transaction.
         */
        @JvmStatic
        fun executeTransaction(conversation: Conversation, realm: Realm) {
            // insertOrUpdate replaces objects with the same primary key, so a stored thread is
            // overwritten by the provider copy.
            realm.insertOrUpdate(conversation)
        }

        /**
         * The stored conversation whose recipients are [addresses]: the provider's thread for them
         * (created there if it has none yet), copied here if needed. Null when the provider cannot
         * be reached.
         */
        @JvmStatic
        fun findConversation(repository: ConversationRepositoryImpl, addresses: List<*>): Any? {
            // Non-string and blank entries are dropped; if none are left, the result is null.
            val recipients = addresses.filterIsInstance<String>().filter { it.isNotBlank() }
            if (recipients.isEmpty()) return null
            // Realm and then the provider are searched first; only when both fail is the provider
            // asked to create a thread, and a failure there is logged and gives null.
            val threadId = repository.getThreadId(recipients)
                ?: try {
                    Telephony.Threads.getOrCreateThreadId(repository.context, recipients.toSet())
                } catch (e: Exception) {
                    Timber.w(e, "Could not get a thread id for %s", recipients)
                    null
                }
            // Ids of 0 or below count as no thread.
            return threadId?.takeIf { it > 0 }?.let { repository.getOrCreateConversation(it) }
        }

        /**
         * Maps the thread at the current row of [conversationRow], filling in each recipient's
         * address from the canonical addresses in [recipientCursor].
         */
        @JvmStatic
        fun mapCursor(repository: ConversationRepositoryImpl, recipientCursor: Cursor, conversationRow: Cursor): Conversation {
            val conversation = repository.cursorToConversation.map(conversationRow)
            // The rows of recipientCursor are mapped and indexed by recipient id, so each
            // recipient of the thread can be swapped for the one with its id.
            val addresses = recipientCursor.map { row -> repository.cursorToRecipient.map(row) }.associateBy { it.id }
            // A recipient with no canonical address row keeps the value that the conversation
            // mapper gave it.
            val recipients = conversation.recipients.map { recipient -> addresses[recipient.id] ?: recipient }
            conversation.recipients = RealmList(*recipients.toTypedArray())
            return conversation
        }

        /**
         * True when [conversation]'s recipients are exactly [addresses], comparing numbers as
         * phone numbers.
         */
        @JvmStatic
        fun matchesAddresses(addresses: Collection<*>, conversation: Conversation): Boolean {
            val wanted = addresses.filterIsInstance<String>()
            // The sizes must be equal, and each wanted address must match some recipient:
            // recipients A and B match [A, B] and [B, A], but not [A] or [A, B, C].
            return conversation.recipients.size == wanted.size && wanted.all { address ->
                conversation.recipients.any { recipient ->
                    android.telephony.PhoneNumberUtils.compare(recipient.address, address)
                }
            }
        }

    }

}

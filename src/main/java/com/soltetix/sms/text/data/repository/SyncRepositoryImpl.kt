package com.soltetix.sms.text.data.repository

import android.content.ContentResolver
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.soltetix.sms.text.data.extensions.map
import com.soltetix.sms.text.data.manager.KeyManagerImpl
import com.soltetix.sms.text.data.util.PhoneNumberUtils
import com.soltetix.sms.text.domain.mapper.CursorToContact
import com.soltetix.sms.text.domain.mapper.CursorToContactGroup
import com.soltetix.sms.text.domain.mapper.CursorToContactGroupMember
import com.soltetix.sms.text.domain.mapper.CursorToConversation
import com.soltetix.sms.text.domain.mapper.CursorToMessage
import com.soltetix.sms.text.domain.mapper.CursorToPart
import com.soltetix.sms.text.domain.mapper.CursorToRecipient
import com.soltetix.sms.text.domain.model.Contact
import com.soltetix.sms.text.domain.model.ContactGroup
import com.soltetix.sms.text.domain.model.Conversation
import com.soltetix.sms.text.domain.model.Message
import com.soltetix.sms.text.domain.model.MmsPart
import com.soltetix.sms.text.domain.model.PhoneNumber
import com.soltetix.sms.text.domain.model.Recipient
import com.soltetix.sms.text.domain.model.SyncLog
import com.soltetix.sms.text.domain.repository.ConversationRepository
import com.soltetix.sms.text.domain.repository.SyncRepository
import com.soltetix.sms.text.domain.repository.SyncRepository.SyncProgress
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort
import kotlin.jvm.internal.Ref
import timber.log.Timber
import unnamed.CallbackAdapter
import unnamed.CursorMappingFunction
import unnamed.CursorSyncSupplier
import unnamed.IndexedAction
import unnamed.SyncCursorMapper

/**
 * Copies the SMS/MMS provider and the address book into Realm through the cursor mappers. A full
 * sync replaces the stored messages, conversations and recipients in one transaction, keeping
 * what only this app knows about each conversation (archived, pinned, blocked, name, draft).
 */
class SyncRepositoryImpl(
    private val contentResolver: ContentResolver,
    private val conversationRepo: ConversationRepository,
    private val cursorToConversation: CursorToConversation,
    private val cursorToMessage: CursorToMessage,
    private val cursorToPart: CursorToPart,
    private val cursorToRecipient: CursorToRecipient,
    private val cursorToContact: CursorToContact,
    private val cursorToContactGroup: CursorToContactGroup,
    private val cursorToContactGroupMember: CursorToContactGroupMember,
    private val keyManager: KeyManagerImpl,
    private val phoneNumberUtils: PhoneNumberUtils,
    private val rxPrefs: RxSharedPreferences
) : SyncRepository {

    private val progress: BehaviorSubject<SyncProgress> = BehaviorSubject.createDefault(SyncProgress.Idle)

    override val syncProgress: Observable<SyncProgress> = progress

    /** Set while a full sync runs, so that a second request is dropped. */
    private var syncing = false

    override fun syncMessages() {
        synchronized(this) {
            if (syncing) return
            syncing = true
        }
        try {
            progress.onNext(SyncProgress.Running(0, 0, true))
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction(CallbackAdapter(this, 12))
            }
        } finally {
            synchronized(this) { syncing = false }
            progress.onNext(SyncProgress.Idle)
        }
    }

    /** Counts one more row done out of [max]. */
    private fun step(counter: Ref.IntRef, max: Int) {
        counter.element++
        progress.onNext(SyncProgress.Running(max, counter.element, false))
    }

    /** Gives an MMS that the mapper left without parts its parts from the provider. */
    private fun loadParts(message: Message) {
        if (!message.isMms() || message.parts.isNotEmpty()) return
        val parts = cursorToPart.getPartsCursor(message.contentId)?.use { cursor -> cursor.map(cursorToPart::map) }
        if (!parts.isNullOrEmpty()) message.parts = RealmList(*parts.toTypedArray())
    }

    /** The stored contact with a number matching [address], among [contacts]. */
    private fun findContact(contacts: List<*>, address: String): Contact? = contacts
        .filterIsInstance<Contact>()
        .firstOrNull { contact -> contact.numbers.any { number -> phoneNumberUtils.compare(number.address, address) } }

    override fun syncMessage(uri: Uri): Message? {
        val (typeValue, idValue) = IndexedAction(uri, 13).invoke() as Pair<*, *>? ?: return null
        val type = typeValue as String
        val contentId = idValue as Long

        val message = cursorToMessage.getMessageCursor(contentId)?.use { cursor ->
            val columns = CursorToMessage.MessageColumns(cursor)
            var found: Message? = null
            cursor.moveToPosition(-1)
            while (found == null && cursor.moveToNext()) {
                // The combined table numbers sms and mms rows apart, so an id can be in both
                if (columns.msgType == -1 || cursor.getString(columns.msgType) == type) {
                    found = cursorToMessage.map(Pair(cursor, columns))
                }
            }
            found
        } ?: return null
        loadParts(message)

        Realm.getDefaultInstance().use { realm ->
            val existing = realm.where(Message::class.java)
                .equalTo("type", type)
                .equalTo("contentId", contentId)
                .findFirst()
            if (existing != null) message.id = existing.id
            realm.executeTransaction { transactionRealm -> transactionRealm.insertOrUpdate(message) }
        }

        conversationRepo.getOrCreateConversation(message.threadId)
        conversationRepo.updateConversations(message.threadId)
        return Realm.getDefaultInstance().use { realm ->
            realm.where(Message::class.java).equalTo("id", message.id).findFirst()?.let { realm.copyFromRealm(it) }
        }
    }

    override fun syncContacts() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transactionRealm ->
                val stored = storeContacts(transactionRealm) ?: return@executeTransaction
                transactionRealm.where(Recipient::class.java).findAll().forEach { recipient ->
                    recipient.contact = findContact(stored, recipient.address)
                }
            }
        }
    }

    /**
     * Replaces the stored contacts and groups in [realm]'s transaction with the address book's,
     * and returns the stored contacts; null, with nothing changed, when it can't be read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun storeContacts(realm: Realm): List<Contact>? {
        val rows = cursorToContact.getContactsCursor()?.use { cursor -> cursor.map(SyncCursorMapper(this, 0)) }
            as List<Contact>? ?: return null
        val contacts = rows.groupBy { it.lookupKey }.map { (_, numbersOfContact) ->
            numbersOfContact.first().apply {
                val numbers = numbersOfContact.flatMap { it.numbers }.distinctBy { it.id }
                this.numbers = RealmList(*numbers.toTypedArray())
            }
        }
        val byLookupKey = contacts.associateBy { it.lookupKey }
        val groups = cursorToContactGroup.getContactGroupsCursor()?.use { cursor -> cursor.map(SyncCursorMapper(this, 1)) }
            as List<ContactGroup>? ?: emptyList()
        val members = cursorToContactGroupMember.getGroupMembersCursor()?.use { cursor ->
            cursor.map(cursorToContactGroupMember::map)
        } ?: emptyList()
        groups.forEach { group ->
            val groupContacts = members.filter { it.groupId == group.id }.mapNotNull { byLookupKey[it.lookupKey] }
            group.contacts = RealmList(*groupContacts.distinct().toTypedArray())
        }

        // A number the user made the default stays the default when it is still there
        val defaults = realm.where(PhoneNumber::class.java).equalTo("isDefault", true).findAll()
            .map { it.id }
            .toSet()
        contacts.flatMap { it.numbers }.forEach { number -> number.isDefault = number.id in defaults }

        realm.delete(ContactGroup::class.java)
        realm.delete(Contact::class.java)
        realm.delete(PhoneNumber::class.java)
        realm.insertOrUpdate(contacts)
        realm.insertOrUpdate(groups)
        return realm.where(Contact::class.java).findAll().toList()
    }

    companion object {

        /**
         * The whole of a full sync, in [realm]'s transaction: the stored contacts are replaced by the
         * address book's, and the messages, conversations and recipients by the provider's. Nothing
         * changes when the provider can't be read (no SMS permission).
         */
        @JvmStatic
        fun runSyncTransaction(repository: SyncRepositoryImpl, realm: Realm) {
            val messageCursor = repository.cursorToMessage.getMessagesCursor() ?: return
            val conversationCursor = repository.cursorToConversation.getConversationsCursor()
            val recipientCursor = repository.cursorToRecipient.getRecipientCursor()
            try {
                val persisted = LinkedHashMap<Long, Conversation>()
                realm.copyFromRealm(realm.where(Conversation::class.java).findAll()).associateByTo(persisted) { it.id }
                val contacts = repository.storeContacts(realm) ?: realm.where(Contact::class.java).findAll().toList()

                realm.delete(Conversation::class.java)
                realm.delete(Message::class.java)
                realm.delete(MmsPart::class.java)
                realm.delete(Recipient::class.java)

                val max = messageCursor.count + (conversationCursor?.count ?: 0) + (recipientCursor?.count ?: 0)
                val counter = Ref.IntRef()
                val columns = CursorToMessage.MessageColumns(messageCursor)
                CursorSyncSupplier(counter, repository, max, messageCursor, columns, realm).invoke()
                CursorSyncSupplier(counter, repository, max, conversationCursor, realm, persisted, 0).invoke()
                CursorSyncSupplier(counter, repository, max, recipientCursor, realm, contacts, 2).invoke()

                realm.insert(SyncLog())
            } finally {
                messageCursor.close()
                conversationCursor?.close()
                recipientCursor?.close()
            }
        }

        /** Stores every message row of [cursor], counting each in [counter] out of [max]. */
        @JvmStatic
        fun syncMessages(
            counter: Ref.IntRef,
            repository: SyncRepositoryImpl,
            max: Int,
            cursor: Cursor?,
            columns: CursorToMessage.MessageColumns,
            realm: Realm
        ): Unit? = cursor?.map(CursorMappingFunction(counter, repository, max, columns, realm)::invoke)?.let { }

        /**
         * Stores every thread row of [cursor], with the app's own state of the conversation from
         * [persisted] (thread id to the conversation as it was stored).
         */
        @JvmStatic
        fun syncMessagesMap(
            counter: Ref.IntRef,
            repository: SyncRepositoryImpl,
            max: Int,
            cursor: Cursor?,
            realm: Realm,
            persisted: Map<*, *>
        ): Unit? {
            val conversations = persisted as? LinkedHashMap<*, *> ?: LinkedHashMap(persisted)
            return cursor?.map(CursorMappingFunction(counter, repository, max, realm, conversations, 1)::invoke)?.let { }
        }

        /** Stores every canonical address row of [cursor], linked to its contact among [contacts]. */
        @JvmStatic
        fun syncMessagesList(
            counter: Ref.IntRef,
            repository: SyncRepositoryImpl,
            max: Int,
            cursor: Cursor?,
            realm: Realm,
            contacts: List<*>
        ): Unit? {
            val list = contacts as? ArrayList<*> ?: ArrayList(contacts)
            return cursor?.map(CursorMappingFunction(counter, repository, max, realm, list, 2)::invoke)?.let { }
        }

        /** Stores the message at the current row of [cursor], whose columns are [columns]. */
        @JvmStatic
        fun processMessageCursor(
            counter: Ref.IntRef,
            repository: SyncRepositoryImpl,
            max: Int,
            cursor: Cursor,
            columns: CursorToMessage.MessageColumns,
            realm: Realm
        ): Any? {
            val message = repository.cursorToMessage.map(Pair(cursor, columns))
            if (message.id == 0L) message.id = repository.keyManager.newId()
            repository.loadParts(message)
            realm.insertOrUpdate(message)
            repository.step(counter, max)
            return message
        }

        /**
         * Stores the conversation at the current row of [cursor]: its last stored message, and
         * from [persisted] (by thread id) the state only the app keeps.
         */
        @JvmStatic
        fun processUpdateCursor(
            counter: Ref.IntRef,
            repository: SyncRepositoryImpl,
            max: Int,
            realm: Realm,
            persisted: LinkedHashMap<*, *>,
            cursor: Cursor
        ): Any? {
            val conversation = repository.cursorToConversation.map(cursor)
            (persisted[conversation.id] as? Conversation)?.let { old ->
                conversation.archived = old.archived
                conversation.blocked = old.blocked
                conversation.pinned = old.pinned
                conversation.name = old.name
                conversation.draft = old.draft
                conversation.blockingClient = old.blockingClient
                conversation.blockReason = old.blockReason
            }
            conversation.lastMessage = realm.where(Message::class.java)
                .equalTo("threadId", conversation.id)
                .sort("date", Sort.DESCENDING)
                .findFirst()
            realm.insertOrUpdate(conversation)
            repository.step(counter, max)
            return conversation
        }

        /** Stores the recipient at the current row of [cursor], with its contact among [contacts]. */
        @JvmStatic
        fun processInsertCursor(
            counter: Ref.IntRef,
            repository: SyncRepositoryImpl,
            max: Int,
            realm: Realm,
            contacts: ArrayList<*>,
            cursor: Cursor
        ): Any? {
            val recipient = repository.cursorToRecipient.map(cursor)
            recipient.contact = repository.findContact(contacts, recipient.address)
            realm.insertOrUpdate(recipient)
            repository.step(counter, max)
            return recipient
        }

        /** The address book row at [cursor]: a contact with that one number. */
        @JvmStatic
        fun k(repository: SyncRepositoryImpl, cursor: Cursor): Contact = repository.cursorToContact.map(cursor)

        /** The contact group row at [cursor], without its contacts. */
        @JvmStatic
        fun g(repository: SyncRepositoryImpl, cursor: Cursor): ContactGroup = repository.cursorToContactGroup.map(cursor)

        /**
         * Which table a provider message [uri] points into and the row's id there: ("sms", id)
         * or ("mms", id); null for any other uri.
         */
        @JvmStatic
        fun compute(uri: Uri): Any? {
            val type = when (uri.authority) {
                "sms" -> "sms"
                "mms" -> "mms"
                else -> null
            }
            val id = try {
                ContentUris.parseId(uri)
            } catch (e: Exception) {
                -1L
            }
            if (type == null || id < 0) {
                Timber.w("Not a message uri: %s", uri)
                return null
            }
            return Pair(type, id)
        }

    }

}

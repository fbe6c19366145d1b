/*
 * Keeps each message in two stores, the local Realm database and the system SMS/MMS provider, and
 * changes both on each state change. Reads are plain Realm queries. Writes first run a Realm
 * transaction, then push matching ContentValues to the provider row, skipping messages that have
 * no provider id. Text to one address with no attachments goes into the outbox and is either sent
 * at once through SmsManager or scheduled by an exact alarm aimed at SendSmsReceiver; anything
 * else is built as an MMS and handed to the MMS library. The PendingIntents for sent and delivered
 * reports carry the message id, which markSent, markFailed, markDelivered and markDeliveryFailed
 * take. The companion's static functions change objects inside an open Realm transaction and pass
 * results out through Ref holders, while provider updates and deletes are logged and swallowed on
 * failure.
 */
package com.soltetix.sms.text.data.repository

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Telephony.Mms
import android.provider.Telephony.Sms
import android.telephony.SmsManager
import android.webkit.MimeTypeMap
import com.klinker.android.send_message.Settings
import com.klinker.android.send_message.SmsManagerFactory
import com.klinker.android.send_message.StripAccents
import com.klinker.android.send_message.Transaction
import com.soltetix.sms.text.data.manager.ActiveConversationManagerImpl
import com.soltetix.sms.text.data.manager.KeyManagerImpl
import com.soltetix.sms.text.data.util.PhoneNumberUtils
import com.soltetix.sms.text.domain.model.Attachment
import com.soltetix.sms.text.domain.model.Conversation
import com.soltetix.sms.text.domain.model.Message
import com.soltetix.sms.text.domain.model.MmsPart
import com.soltetix.sms.text.domain.repository.MessageRepository
import com.soltetix.sms.text.domain.repository.SyncRepository
import com.soltetix.sms.text.domain.util.Preferences
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import kotlin.jvm.internal.Ref
import timber.log.Timber
import unnamed.MessageIdRealmTransaction
import unnamed.MessageRealmTransaction
import unnamed.MessageTransaction
import unnamed.MessageTransaction2
import unnamed.RealmTransaction
import unnamed.BackgroundAction
import com.klinker.android.send_message.Message as OutgoingMessage

/**
 * The messages kept in Realm and their rows in the SMS/MMS provider. Every change of state is
 * written to both. SMS go out through the SIM's SmsManager with sent and delivered reports
 * coming back to the app's receivers; MMS (attachments, groups) through the MMS library.
 */
class MessageRepositoryImpl(
    private val activeConversationManager: ActiveConversationManagerImpl,
    private val context: Context,
    private val keyManager: KeyManagerImpl,
    private val phoneNumberUtils: PhoneNumberUtils,
    private val prefs: Preferences,
    private val syncRepository: SyncRepository
) : MessageRepository {

    /**
     * Returns the thread's messages oldest first, loaded asynchronously so the results fill in
     * later. The Realm instance stays open here so the returned live results remain usable.
     */
    override fun getMessages(threadId: Long, query: String): RealmResults<Message> {
        var messages = Realm.getDefaultInstance()
            .where(Message::class.java)
            .equalTo("threadId", threadId)
        // An empty query adds no filter, so "" returns every message in the thread. A query such
        // as "hi" also matches a body "HI there" or an MMS part text "Oh hi".
        if (query.isNotEmpty()) {
            messages = messages.beginGroup()
                .contains("body", query, Case.INSENSITIVE)
                .or()
                .contains("parts.text", query, Case.INSENSITIVE)
                .endGroup()
        }
        return messages.sort("date").findAllAsync()
    }

    override fun getMessage(id: Long): Message? = Realm.getDefaultInstance()
        .where(Message::class.java)
        .equalTo("id", id)
        .findFirst()

    /**
     * Finds the message that owns the part through the parts link; if several messages link to it,
     * only the first match is returned.
     */
    override fun getMessageForPart(id: Long): Message? = Realm.getDefaultInstance()
        .where(Message::class.java)
        .equalTo("parts.id", id)
        .findFirst()

    /** How many inbox conversations have an unread last message. */
    override fun getUnreadCount(): Long = Realm.getDefaultInstance().use { realm ->
        realm.where(Conversation::class.java)
            .equalTo("archived", false)
            .equalTo("blocked", false)
            .equalTo("lastMessage.read", false)
            .count()
    }

    /**
     * Unlike getMessages, these queries run synchronously with findAll, so the results are
     * complete on return. The unread-unseen variant needs both flags to be false.
     */
    override fun getUnreadMessages(threadId: Long): RealmResults<Message> = Realm.getDefaultInstance()
        .where(Message::class.java)
        .equalTo("threadId", threadId)
        .equalTo("read", false)
        .sort("date")
        .findAll()

    override fun getUnreadUnseenMessages(threadId: Long): RealmResults<Message> = Realm.getDefaultInstance()
        .where(Message::class.java)
        .equalTo("threadId", threadId)
        .equalTo("seen", false)
        .equalTo("read", false)
        .sort("date")
        .findAll()

    override fun getPart(id: Long): MmsPart? = Realm.getDefaultInstance()
        .where(MmsPart::class.java)
        .equalTo("id", id)
        .findFirst()

    /**
     * Selects parts linked to any message in the thread whose MIME type starts with image or
     * video, such as image/png or video/mp4 but not text/plain. They are ordered by part id and
     * loaded asynchronously.
     */
    override fun getPartsForConversation(threadId: Long): RealmResults<MmsPart> = Realm.getDefaultInstance()
        .where(MmsPart::class.java)
        .equalTo("messages.threadId", threadId)
        .beginGroup()
        .beginsWith("type", "image")
        .or()
        .beginsWith("type", "video")
        .endGroup()
        .sort("id")
        .findAllAsync()

    override fun savePart(id: Long): Uri? {
        // A missing part short-circuits to null before any background work starts.
        val part = getPart(id) ?: return null
        return BackgroundAction(7, this, part).invoke() as Uri?
    }

    /**
     * Runs [RealmTransaction] [mode] on the messages [query] finds, in one write, and returns them
     * detached.
     */
    private fun writeMessages(mode: Int, query: (Realm) -> RealmResults<Message>): List<Message> =
        Realm.getDefaultInstance().use { realm ->
            val messages = query(realm)
            // The copy is taken before the transaction so callers still get the messages after a
            // transaction that deletes them. The managed results would be invalid by then, and
            // detached objects also outlive the realm closed at the end of use.
            val detached = realm.copyFromRealm(messages)
            // The managed results are changed inside a single executeTransaction, so all of the
            // changes commit together or none do.
            realm.executeTransaction(RealmTransaction(messages, mode))
            detached
        }

    override fun markAllSeen() {
        // Realm is changed first, then the provider; the provider selection matches unseen rows in
        // both the SMS and MMS tables.
        writeMessages(5) { realm -> realm.where(Message::class.java).equalTo("seen", false).findAll() }
        updateProvider(ContentValues().apply { put(Sms.SEEN, 1) }, "${Sms.SEEN} = 0", emptyArray())
    }

    override fun markSeen(threadId: Long) {
        writeMessages(5) { realm ->
            realm.where(Message::class.java).equalTo("threadId", threadId).equalTo("seen", false).findAll()
        }
        // Only this thread's unseen rows are changed. The thread id is bound as a string selection
        // argument, so thread 12 becomes "12".
        updateProvider(ContentValues().apply { put(Sms.SEEN, 1) },
            "${Sms.THREAD_ID} = ? AND ${Sms.SEEN} = 0", arrayOf(threadId.toString()))
    }

    override fun markAllRead() {
        writeMessages(6) { realm -> realm.where(Message::class.java).equalTo("read", false).findAll() }
        // readValues(true) sets read=1 and seen=1, so every unread provider row also becomes seen.
        updateProvider(readValues(true), "${Sms.READ} = 0", emptyArray())
    }

    override fun markRead(vararg threadIds: Long) {
        if (threadIds.isEmpty()) return
        // Messages that are unread or only unseen are both picked, so a thread whose messages are
        // read but unseen is still cleared.
        writeMessages(6) { realm ->
            realm.where(Message::class.java)
                .`in`("threadId", threadIds.toTypedArray())
                .beginGroup().equalTo("read", false).or().equalTo("seen", false).endGroup()
                .findAll()
        }
        // The provider is updated with one call per thread, each bound as one selection argument,
        // and the same selection runs on both SMS and MMS.
        threadIds.forEach { threadId ->
            updateProvider(readValues(true), "${Sms.THREAD_ID} = ? AND (${Sms.READ} = 0 OR ${Sms.SEEN} = 0)",
                arrayOf(threadId.toString()))
        }
    }

    /** Marks the last message of each conversation unread. */
    override fun markUnread(vararg threadIds: Long) {
        if (threadIds.isEmpty()) return
        // Only the last message of each conversation changes. Ids with no stored conversation or
        // no last message add nothing, so markUnread(3, 9) with only conversation 3 stored changes
        // one message.
        val changed = writeMessages(7) { realm ->
            val lastMessageIds = realm.where(Conversation::class.java)
                .`in`("id", threadIds.toTypedArray())
                .findAll()
                .mapNotNull { it.lastMessage?.id }
                .toTypedArray()
            realm.where(Message::class.java).`in`("id", lastMessageIds).findAll()
        }
        // Provider rows are updated one by one from the detached copies, and only READ is reset.
        // Messages without a provider id are skipped by updateMessage.
        changed.forEach { message -> updateMessage(message, ContentValues().apply { put(Sms.READ, 0) }) }
    }

    /**
     * Seen is set to 1 whatever read is, so values built here always mark the row seen as well.
     */
    private fun readValues(read: Boolean) = ContentValues().apply {
        put(Sms.READ, if (read) 1 else 0)
        put(Sms.SEEN, 1)
    }

    /** Applies [values] to the SMS and MMS rows that [selection] picks. */
    private fun updateProvider(values: ContentValues, selection: String, selectionArgs: Array<String>) {
        // The same values and selection run against both tables, which relies on both having the
        // read, seen and thread id columns. A failure on one table is logged and does not stop the
        // other.
        listOf(Sms.CONTENT_URI, Mms.CONTENT_URI).forEach { uri ->
            try {
                context.contentResolver.update(uri, values, selection, selectionArgs)
            } catch (e: Exception) {
                Timber.w(e, "Could not update %s", uri)
            }
        }
    }

    /** Applies [values] to the provider row of [message]. */
    private fun updateMessage(message: Message, values: ContentValues) {
        // contentId 0 marks a message with no provider row, as when the insert in insertSentSms
        // failed, so there is nothing to update.
        if (message.contentId == 0L) return
        try {
            context.contentResolver.update(message.getUri(), values, null, null)
        } catch (e: Exception) {
            Timber.w(e, "Could not update %s", message.getUri())
        }
    }

    override fun sendMessage(
        subId: Int,
        threadId: Long,
        addresses: List<String>,
        body: String,
        attachments: List<Attachment>,
        delay: Int
    ) {
        // One recipient with no attachments goes as SMS. Two recipients, or one recipient with an
        // image or contact card, go as MMS.
        if (addresses.size == 1 && attachments.isEmpty()) {
            // The message is stored in the provider and Realm as an outbox message before sending,
            // so it exists under an id that the alarm and the status reports can name.
            val message = insertSentSms(subId, threadId, addresses.first(), body, System.currentTimeMillis())
            if (delay > 0) {
                // delay is in milliseconds added to wall-clock time, so a delay of 10000 schedules
                // the send ten seconds from now.
                val sendTime = System.currentTimeMillis() + delay
                val alarmManager = context.getSystemService(AlarmManager::class.java)
                // setExact with RTC_WAKEUP fires at that time even while the device sleeps. If no
                // AlarmManager is returned, nothing is scheduled and the message stays in the
                // outbox.
                alarmManager?.setExact(AlarmManager.RTC_WAKEUP, sendTime, sendSmsIntent(message.id))
            } else {
                sendSms(message)
            }
            return
        }

        // Every address becomes a recipient of one MMS, and the text body travels with it.
        val outgoing = OutgoingMessage(body, addresses.toTypedArray())
        attachments.forEach { attachment ->
            when (attachment) {
                is Attachment.Image -> {
                    // The whole attachment is read into memory. A stream that cannot be opened
                    // yields null, and that image is left out without an error.
                    val bytes = context.contentResolver.openInputStream(attachment.uri)?.use { it.readBytes() }
                    // Falls back to image/jpeg when the resolver reports no type.
                    val type = context.contentResolver.getType(attachment.uri) ?: "image/jpeg"
                    if (bytes != null) outgoing.addMedia(bytes, type)
                }
                is Attachment.Contact -> outgoing.addMedia(attachment.vCard.toByteArray(), "text/x-vcard")
            }
        }
        sendMms(subId, outgoing, threadId)
    }

    /** Hands an MMS to the MMS library, which stores it in the provider and sends it. */
    private fun sendMms(subId: Int, outgoing: OutgoingMessage, threadId: Long) {
        // Group sending is on, so several addresses receive one shared MMS. With subId -1 no
        // subscription is set.
        val settings = Settings().apply {
            setGroup(true)
            setDeliveryReports(false)
            setUseSystemSending(true)
            if (subId != -1) setSubscriptionId(subId)
        }
        Transaction(context, settings).sendNewMessage(outgoing, threadId)
    }

    /** Tells SendSmsReceiver, when the alarm fires, to send the delayed message [id]. */
    private fun sendSmsIntent(id: Long): PendingIntent {
        // The component is built from the app's package and the receiver class name, which makes
        // the broadcast explicit.
        val intent = Intent().setComponent(ComponentName(context.packageName, RECEIVER_PACKAGE + "SendSmsReceiver"))
            .putExtra("id", id)
        // The request code is the message id truncated to Int, and cancelDelayedSms rebuilds this
        // same intent, which lets AlarmManager.cancel match the scheduled alarm.
        return PendingIntent.getBroadcast(context, id.toInt(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    override fun sendSms(message: Message) {
        // The transaction fills this holder with the message to send. It is read after the realm
        // closes, which only works if it holds a detached copy.
        val sending = Ref.ObjectRef<Any?>()
        Realm.getDefaultInstance().use { realm ->
            val managed = realm.where(Message::class.java).equalTo("id", message.id).findFirst() ?: return
            realm.executeTransaction(MessageRealmTransaction(sending, realm, managed, 1))
        }
        val outgoing = sending.element as Message
        // The provider row moves to the outbox too, matching Realm before the radio is used.
        updateMessage(outgoing, ContentValues().apply { put(Sms.TYPE, Sms.MESSAGE_TYPE_OUTBOX) })

        // subId -1 means no SIM was chosen, so the default SmsManager is used.
        val smsManager = if (outgoing.subId != -1) {
            SmsManagerFactory.createSmsManager(outgoing.subId)
        } else {
            SmsManager.getDefault()
        }
        // With the unicode preference on, accents are stripped from the text before it is split.
        val body = if (prefs.unicode.get()) StripAccents.stripAccents(outgoing.body) else outgoing.body
        // divideMessage splits the text into pieces that each fit one SMS; a null result falls
        // back to sending the body as a single part.
        val parts = smsManager.divideMessage(body) ?: arrayListOf(body)
        // sendMultipartTextMessage takes one sent and one delivered intent per part. All of them
        // carry the same message id, so every part's report names the same message.
        val sentIntents = ArrayList(parts.map { statusIntent("SmsSentReceiver", outgoing.id) })
        val deliveredIntents = ArrayList(parts.map { statusIntent("SmsDeliveredReceiver", outgoing.id) })
        try {
            // A null service centre address leaves the default one in use.
            smsManager.sendMultipartTextMessage(outgoing.address, null, parts, sentIntents, deliveredIntents)
        } catch (e: Exception) {
            Timber.w(e, "Could not send message %d", outgoing.id)
            // A send that throws at once is recorded as a generic failure in both Realm and the
            // provider.
            markFailed(outgoing.id, SmsManager.RESULT_ERROR_GENERIC_FAILURE)
        }
    }

    /** The report that [receiver] gets for the SMS [id]. */
    private fun statusIntent(receiver: String, id: Long): PendingIntent {
        val intent = Intent().setComponent(ComponentName(context.packageName, RECEIVER_PACKAGE + receiver))
            .putExtra("id", id)
        // FLAG_MUTABLE lets the platform add result extras to the report broadcast. Sent and
        // delivered intents share the request code but differ in component, so they remain
        // separate PendingIntents.
        return PendingIntent.getBroadcast(context, id.toInt(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }

    /** Deletes the failed MMS here and in the provider and sends it again as a new one. */
    override fun resendMms(message: Message) {
        // The outgoing MMS is built before the stored message is deleted, because its recipients
        // and parts are read from it.
        val outgoing = BackgroundAction(6, this, message).invoke() as OutgoingMessage
        val deleted = Ref.ObjectRef<Any?>()
        Realm.getDefaultInstance().use { realm ->
            val managed = realm.where(Message::class.java).equalTo("id", message.id).findFirst() ?: return
            // The holder must end up with a detached copy, because its uri, subId and threadId are
            // read after the realm closes and the managed object is gone.
            realm.executeTransaction(MessageRealmTransaction(deleted, realm, managed, 0))
        }
        val removed = deleted.element as Message
        try {
            context.contentResolver.delete(removed.getUri(), null, null)
        } catch (e: Exception) {
            Timber.w(e, "Could not delete %s", removed.getUri())
        }
        // The new MMS goes to the same thread on the same subscription as the deleted one.
        sendMms(removed.subId, outgoing, removed.threadId)
    }

    override fun cancelDelayedSms(id: Long) {
        // Cancels the alarm by rebuilding an equal PendingIntent first, then removes the stored
        // copy.
        context.getSystemService(AlarmManager::class.java)?.cancel(sendSmsIntent(id))
        val deleted = Ref.ObjectRef<Any?>()
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(MessageIdRealmTransaction(deleted, id, 0))
        }
        (deleted.element as Uri?)?.let { uri ->
            try {
                // The holder carries a provider uri only when one was set. When it stays null, as
                // for an unknown id or a message without a provider row, nothing is deleted.
                context.contentResolver.delete(uri, null, null)
            } catch (e: Exception) {
                Timber.w(e, "Could not delete %s", uri)
            }
        }
    }

    /**
     * Writes an outbox SMS to the provider and Realm under a fresh id from keyManager. The message
     * is marked read and seen because the user wrote it.
     */
    override fun insertSentSms(subId: Int, threadId: Long, address: String, body: String, date: Long): Message {
        val message = Message().apply {
            id = keyManager.newId()
            this.threadId = threadId
            this.address = address
            this.body = body
            this.date = date
            this.subId = subId
            boxId = Sms.MESSAGE_TYPE_OUTBOX
            type = "sms"
            read = true
            seen = true
        }

        val values = ContentValues().apply {
            put(Sms.ADDRESS, address)
            put(Sms.BODY, body)
            put(Sms.DATE, date)
            put(Sms.DATE_SENT, date)
            put(Sms.READ, 1)
            put(Sms.SEEN, 1)
            put(Sms.TYPE, Sms.MESSAGE_TYPE_OUTBOX)
            // threadId 0 leaves the thread for the provider to choose. subId -1 leaves the
            // subscription column unset.
            if (threadId != 0L) put(Sms.THREAD_ID, threadId)
            if (subId != -1) put(Sms.SUBSCRIPTION_ID, subId)
        }
        // An insert failure does not stop the send. The message is still stored in Realm, only
        // without a provider id.
        val uri = try {
            context.contentResolver.insert(Sms.CONTENT_URI, values)
        } catch (e: Exception) {
            Timber.w(e, "Could not store the sent message in the provider")
            null
        }
        if (uri != null) {
            message.contentId = ContentUris.parseId(uri)
            // When the caller gave no thread, the thread the provider assigned is read back; if
            // that also fails, threadId stays 0.
            if (message.threadId == 0L) message.threadId = providerThreadId(uri) ?: 0L
        }

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(MessageTransaction(message, 0))
        }
        // Returns the managed copy when Realm has it, otherwise the unmanaged object built here.
        return getMessage(message.id) ?: message
    }

    /** The thread the provider put the message at [uri] in. */
    private fun providerThreadId(uri: Uri): Long? = try {
        context.contentResolver.query(uri, arrayOf(Sms.THREAD_ID), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getLong(0) else null
        }
    } catch (e: Exception) {
        Timber.w(e, "Could not read the thread of %s", uri)
        null
    }

    /**
     * Stores an incoming SMS in the provider's inbox, then copies it here. A message that arrives
     * in the conversation on screen is stored as read.
     */
    override fun insertReceivedSms(subId: Int, address: String, body: String, sentTime: Long): Message {
        // DATE is when this phone stored the message and DATE_SENT is the sender's time, so the
        // two can differ by the time the message spent in transit.
        val now = System.currentTimeMillis()
        val values = ContentValues().apply {
            put(Sms.ADDRESS, address)
            put(Sms.BODY, body)
            put(Sms.DATE, now)
            put(Sms.DATE_SENT, sentTime)
            put(Sms.READ, 0)
            put(Sms.SEEN, 0)
            put(Sms.TYPE, Sms.MESSAGE_TYPE_INBOX)
            if (subId != -1) put(Sms.SUBSCRIPTION_ID, subId)
        }
        // Unlike in insertSentSms, this insert is not guarded, so a provider exception reaches the
        // caller.
        val uri = context.contentResolver.insert(Sms.CONTENT_URI, values)
        // With a provider row, syncRepository builds the stored message from it. If the insert or
        // the sync returns null, a message is built here and written directly, with contentId and
        // threadId 0 when there is no uri.
        val message = uri?.let(syncRepository::syncMessage)
            ?: Message().apply {
                id = keyManager.newId()
                this.address = address
                this.body = body
                this.subId = subId
                date = now
                dateSent = sentTime
                boxId = Sms.MESSAGE_TYPE_INBOX
                type = "sms"
                contentId = uri?.let(ContentUris::parseId) ?: 0L
                threadId = uri?.let(::providerThreadId) ?: 0L
            }.also { unmanaged ->
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction(MessageTransaction(unmanaged, 0))
                }
            }

        // A message arriving in the conversation on screen is marked read at once in Realm and the
        // provider; without a provider row, updateMessage skips the provider.
        if (activeConversationManager.getActiveConversation() == message.threadId) {
            // The message is looked up again in a fresh realm, because the one obtained above may
            // be detached.
            Realm.getDefaultInstance().use { realm ->
                val managed = realm.where(Message::class.java).equalTo("id", message.id).findFirst()
                if (managed != null) {
                    realm.executeTransaction(MessageTransaction(managed, 1))
                }
            }
            updateMessage(message, readValues(true))
        }
        return getMessage(message.id) ?: message
    }

    override fun markSending(id: Long) {
        // writeMessageWithId returns null for an unknown id, and then neither store is touched.
        // SMS and MMS keep their box in different provider columns, hence the two sets of values.
        val message = writeMessageWithId(id) { message, _ -> MessageTransaction(message, 2) } ?: return
        updateMessage(message, if (message.isSms()) {
            ContentValues().apply { put(Sms.TYPE, Sms.MESSAGE_TYPE_OUTBOX) }
        } else {
            ContentValues().apply { put(Mms.MESSAGE_BOX, Mms.MESSAGE_BOX_OUTBOX) }
        })
    }

    /**
     * Follows the same pattern as markSending: the Realm change runs first, then the provider row
     * gets the sent box of its kind.
     */
    override fun markSent(id: Long) {
        val message = writeMessageWithId(id) { message, realm ->
            RealmTransaction(realm.where(Message::class.java).equalTo("id", message.id).findAll(), 9)
        } ?: return
        updateMessage(message, if (message.isSms()) {
            ContentValues().apply { put(Sms.TYPE, Sms.MESSAGE_TYPE_SENT) }
        } else {
            ContentValues().apply { put(Mms.MESSAGE_BOX, Mms.MESSAGE_BOX_SENT) }
        })
    }

    override fun markFailed(id: Long, resultCode: Int) {
        // The result code is stored only in the SMS row's ERROR_CODE; an MMS row just moves to the
        // failed box.
        val message = writeMessageWithId(id) { message, _ -> MessageTransaction2(message, resultCode, 0) } ?: return
        updateMessage(message, if (message.isSms()) {
            ContentValues().apply {
                put(Sms.TYPE, Sms.MESSAGE_TYPE_FAILED)
                put(Sms.ERROR_CODE, resultCode)
            }
        } else {
            ContentValues().apply { put(Mms.MESSAGE_BOX, Mms.MESSAGE_BOX_FAILED) }
        })
    }

    /**
     * dateSent is read from the copy taken after the transaction, so the provider gets the value
     * the transaction left in Realm.
     */
    override fun markDelivered(id: Long) {
        val message = writeMessageWithId(id) { message, realm ->
            RealmTransaction(realm.where(Message::class.java).equalTo("id", message.id).findAll(), 10)
        } ?: return
        updateMessage(message, ContentValues().apply {
            put(Sms.STATUS, Sms.STATUS_COMPLETE)
            put(Sms.DATE_SENT, message.dateSent)
            put(Sms.READ, 1)
        })
    }

    override fun markDeliveryFailed(id: Long, resultCode: Int) {
        // A delivery failure changes only the status and error code in the provider; the box stays
        // as it was.
        val message = writeMessageWithId(id) { message, _ -> MessageTransaction2(message, resultCode, 1) }
            ?: return
        updateMessage(message, ContentValues().apply {
            put(Sms.STATUS, Sms.STATUS_FAILED)
            put(Sms.ERROR_CODE, resultCode)
        })
    }

    /**
     * Runs the [transaction] made for the stored message [id] (found through the realm given with
     * it) and returns the message detached afterwards.
     */
    private fun writeMessageWithId(id: Long, transaction: (Message, Realm) -> Realm.Transaction): Message? =
        Realm.getDefaultInstance().use { realm ->
            val message = realm.where(Message::class.java).equalTo("id", id).findFirst() ?: return null
            // The copy is taken after the transaction so callers see the new box, status or error
            // code. The transaction must therefore not delete the message, or the copy could not
            // be made.
            realm.executeTransaction(transaction(message, realm))
            realm.copyFromRealm(message)
        }

    override fun deleteMessages(vararg messageIds: Long) {
        if (messageIds.isEmpty()) return
        // Copies are taken before the deletion, so the provider uris can still be built
        // afterwards.
        val deleted = writeMessages(8) { realm ->
            realm.where(Message::class.java).`in`("id", messageIds.toTypedArray()).findAll()
        }
        // Messages never stored in the provider are skipped, and each delete is tried on its own
        // so one failure does not block the rest.
        deleted.filter { it.contentId != 0L }.forEach { message ->
            try {
                context.contentResolver.delete(message.getUri(), null, null)
            } catch (e: Exception) {
                Timber.w(e, "Could not delete %s", message.getUri())
            }
        }
    }

    /**
     * These functions change managed objects, so they must run inside an open write transaction on
     * the realm that owns them.
     */
    companion object {

        /** Where the app's broadcast receivers live. */
        private const val RECEIVER_PACKAGE = "com.soltetix.sms.text.data.receiver."

        @JvmStatic
        fun markMessagesSeen(messages: RealmResults<Message>, realm: Realm) {
            // Only seen is set; read is left as it is.
            messages.forEach { it.seen = true }
        }

        /** Marks the messages read, and so seen too. */
        @JvmStatic
        fun markMessagesRead(messages: RealmResults<Message>, realm: Realm) {
            messages.forEach { message ->
                message.seen = true
                message.read = true
            }
        }

        @JvmStatic
        fun markMessagesUnread(messages: RealmResults<Message>, realm: Realm) {
            // Only read is cleared and seen stays true, so the message does not count as unseen
            // again.
            messages.forEach { it.read = false }
        }

        /** Deletes the messages and their MMS parts, in [realm]'s transaction. */
        @JvmStatic
        fun deleteMessages(messages: RealmResults<Message>, realm: Realm) {
            // Parts are deleted first, because a deleted message's parts list can no longer be
            // reached and those parts would stay in Realm.
            messages.forEach { message -> message.parts.deleteAllFromRealm() }
            messages.deleteAllFromRealm()
        }

        /** Moves the messages to the sent box of their kind. */
        @JvmStatic
        fun markMessagesSent(messages: RealmResults<Message>, realm: Realm) {
            // SMS and MMS use different box constants, so each message picks the one for its kind.
            messages.forEach { message ->
                message.boxId = if (message.isSms()) Sms.MESSAGE_TYPE_SENT else Mms.MESSAGE_BOX_SENT
            }
        }

        /** Records the delivery reports of the messages: delivered now, and so read. */
        @JvmStatic
        fun markMessagesDelivered(messages: RealmResults<Message>, realm: Realm) {
            // A single timestamp is taken for the whole batch, so every message in it gets the
            // same dateSent.
            val now = System.currentTimeMillis()
            messages.forEach { message ->
                message.deliveryStatus = Sms.STATUS_COMPLETE
                message.dateSent = now
                message.read = true
            }
        }

        /** Moves the messages to the failed box of their kind. */
        @JvmStatic
        fun markMessagesFailed(messages: RealmResults<Message>, realm: Realm) {
            messages.forEach { message ->
                message.boxId = if (message.isSms()) Sms.MESSAGE_TYPE_FAILED else Mms.MESSAGE_BOX_FAILED
            }
        }

        /** Stores a new message, or replaces the stored one with its id, in [realm]'s transaction. */
        @JvmStatic
        fun writeMessage(message: Message, realm: Realm) {
            // insertOrUpdate matches on the primary key, so writing an id that already exists
            // replaces that row.
            realm.insertOrUpdate(message)
        }

        /** Stores [message] as read and seen: it arrived in the conversation on screen. */
        @JvmStatic
        fun storeMessage(message: Message, realm: Realm) {
            message.read = true
            message.seen = true
        }

        /** Stores [message] as being sent: back in the outbox of its kind, without an error. */
        @JvmStatic
        fun persistMessage(message: Message, realm: Realm) {
            message.boxId = if (message.isSms()) Sms.MESSAGE_TYPE_OUTBOX else Mms.MESSAGE_BOX_OUTBOX
            // Both error fields are cleared, so a resend does not carry the previous failure.
            message.errorCode = 0
            message.errorType = 0
        }

        /** Stores [message] as failed with the radio's [resultCode]. */
        @JvmStatic
        fun updateMessage(message: Message, resultCode: Int, realm: Realm) {
            message.boxId = if (message.isSms()) Sms.MESSAGE_TYPE_FAILED else Mms.MESSAGE_BOX_FAILED
            // Only errorCode takes the result code; errorType keeps whatever value it had.
            message.errorCode = resultCode
        }

        /** Stores that [message] could not be delivered, with the radio's [resultCode]. */
        @JvmStatic
        fun updateMessageStatus(message: Message, resultCode: Int, realm: Realm) {
            // The box is left unchanged, since a message can be sent and still not delivered.
            message.deliveryStatus = Sms.STATUS_FAILED
            message.errorCode = resultCode
        }

        /** Deletes the stored message [id] and its parts; [deleted] gets its provider uri. */
        @JvmStatic
        fun primaryMessageIdTransaction(deleted: Ref.ObjectRef<*>, id: Long, realm: Realm) {
            // An unknown id leaves the holder untouched, so the caller sees its initial null.
            val message = realm.where(Message::class.java).equalTo("id", id).findFirst() ?: return
            @Suppress("UNCHECKED_CAST")
            (deleted as Ref.ObjectRef<Any?>).element = message.getUri().takeIf { message.contentId != 0L }
            message.parts.deleteAllFromRealm()
            message.deleteFromRealm()
        }

        /** Deletes the stored message [id] and its parts; [deleted] gets its thread id. */
        @JvmStatic
        fun secondaryMessageIdTransaction(deleted: Ref.ObjectRef<*>, id: Long, realm: Realm) {
            val message = realm.where(Message::class.java).equalTo("id", id).findFirst() ?: return
            @Suppress("UNCHECKED_CAST")
            (deleted as Ref.ObjectRef<Any?>).element = message.threadId
            message.parts.deleteAllFromRealm()
            message.deleteFromRealm()
        }

        /**
         * Deletes the stored [message] and its parts; [deleted] gets a detached copy of it, read
         * through [realm] before.
         */
        @JvmStatic
        fun primaryMessageTransaction(deleted: Ref.ObjectRef<*>, realm: Realm, message: Message, transaction: Realm) {
            @Suppress("UNCHECKED_CAST")
            (deleted as Ref.ObjectRef<Any?>).element = realm.copyFromRealm(message)
            message.parts.deleteAllFromRealm()
            message.deleteFromRealm()
        }

        /**
         * Stores [message] as being sent; [deleted] gets a detached copy of it, read through
         * [realm], to send from.
         */
        @JvmStatic
        fun secondaryMessageTransaction(deleted: Ref.ObjectRef<*>, realm: Realm, message: Message, transaction: Realm) {
            // Box and error are reset first, so the copy handed out already carries the outbox
            // state.
            persistMessage(message, transaction)
            @Suppress("UNCHECKED_CAST")
            (deleted as Ref.ObjectRef<Any?>).element = realm.copyFromRealm(message)
        }

        /**
         * The stored MMS [message] as the MMS library sends it: its addresses, subject, text and
         * media, read from the provider's parts.
         */
        @JvmStatic
        fun resolveMessage(repository: MessageRepositoryImpl, message: Message): Any? {
            // Recipients come from the conversation. A missing conversation, or one with no
            // recipients, falls back to listOf(message.address).
            val addresses = Realm.getDefaultInstance().use { realm ->
                realm.where(Conversation::class.java).equalTo("id", message.threadId).findFirst()
                    ?.recipients?.map { it.address }
            }?.takeIf { it.isNotEmpty() } ?: listOf(message.address)
            val outgoing = OutgoingMessage(message.getText(), addresses.toTypedArray())
            // A blank subject, including one of whitespace only, is left out.
            if (message.subject.isNotBlank()) outgoing.setSubject(message.subject)
            // Only media parts are attached. Plain text and SMIL parts are filtered out, so an MMS
            // with text, SMIL and one JPEG attaches just the JPEG.
            message.parts
                .filter { part -> part.type != "text/plain" && part.type != "application/smil" }
                .forEach { part ->
                    val bytes = try {
                        repository.context.contentResolver.openInputStream(part.getUri())?.use { it.readBytes() }
                    } catch (e: Exception) {
                        Timber.w(e, "Could not read part %d", part.id)
                        null
                    }
                    // An unreadable part is dropped while the rest still go. A part with no name
                    // is called part plus its id, such as part17.
                    if (bytes != null) outgoing.addMedia(bytes, part.type, part.name ?: "part${part.id}")
                }
            return outgoing
        }

        /**
         * Copies the content of [part] to the device's shared storage (pictures, movies or
         * downloads by its type) and returns the new item's uri, or null if that failed.
         */
        @JvmStatic
        fun resolvePart(repository: MessageRepositoryImpl, part: MmsPart): Any? {
            val resolver = repository.context.contentResolver
            // Types with no known extension get bin.
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(part.type) ?: "bin"
            // A blank or missing name becomes id.extension, so part 42 of type image/png is saved
            // as 42.png.
            val fileName = part.name?.takeIf { it.isNotBlank() } ?: "${part.id}.$extension"
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, part.type)
            }
            // Images and videos go to their own collections. Other types go to Downloads on
            // Android 10 and later, and to the external files collection before that.
            val collection = when {
                part.type.startsWith("image") -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                part.type.startsWith("video") -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> MediaStore.Downloads.EXTERNAL_CONTENT_URI
                else -> MediaStore.Files.getContentUri("external")
            }
            // RELATIVE_PATH only exists from Android 10, so on older versions MediaStore chooses
            // the folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, when {
                    part.type.startsWith("image") -> Environment.DIRECTORY_PICTURES
                    part.type.startsWith("video") -> Environment.DIRECTORY_MOVIES
                    else -> Environment.DIRECTORY_DOWNLOADS
                })
            }
            // Declared outside the try so the catch can remove a row that was inserted before the
            // failure.
            var inserted: Uri? = null
            return try {
                val target = resolver.insert(collection, values) ?: return null
                inserted = target
                // The chain yields null when either stream cannot be opened; then the empty row is
                // deleted and null is returned.
                resolver.openInputStream(part.getUri())?.use { input ->
                    resolver.openOutputStream(target)?.use { output -> input.copyTo(output) }
                } ?: run {
                    resolver.delete(target, null, null)
                    return null
                }
                target
            } catch (e: Exception) {
                Timber.w(e, "Could not save part %d", part.id)
                // runCatching keeps a failing cleanup delete from replacing the null result.
                inserted?.let { uri -> runCatching { resolver.delete(uri, null, null) } }
                null
            }
        }

    }

}

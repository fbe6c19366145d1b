package com.soltetix.sms.text.domain.repository

import android.net.Uri
import com.soltetix.sms.text.domain.model.Attachment
import com.soltetix.sms.text.domain.model.Message
import com.soltetix.sms.text.domain.model.MmsPart
import io.realm.RealmResults

/**
 * The stored messages and MMS parts, and sending through the provider and the radio.
 */
interface MessageRepository {

    /** The messages of a conversation, oldest first, only those whose text matches [query] if given. */
    fun getMessages(threadId: Long, query: String = ""): RealmResults<Message>

    fun getMessage(id: Long): Message?

    /** The message that holds the MMS part with [id]. */
    fun getMessageForPart(id: Long): Message?

    fun getUnreadCount(): Long

    fun getUnreadMessages(threadId: Long): RealmResults<Message>

    fun getUnreadUnseenMessages(threadId: Long): RealmResults<Message>

    fun getPart(id: Long): MmsPart?

    /** The image and video parts of a conversation, oldest first. */
    fun getPartsForConversation(threadId: Long): RealmResults<MmsPart>

    /** Saves the MMS part with [id] to the device's shared storage and returns where it went. */
    fun savePart(id: Long): Uri?

    fun markAllSeen()

    fun markSeen(threadId: Long)

    fun markAllRead()

    fun markRead(vararg threadIds: Long)

    fun markUnread(vararg threadIds: Long)

    /**
     * Sends a message to [addresses] from the SIM [subId] (-1 for the default one), as MMS when
     * it has attachments or goes to a group. With a [delay] in milliseconds the message waits that
     * long first and can be cancelled meanwhile.
     */
    fun sendMessage(
        subId: Int,
        threadId: Long,
        addresses: List<String>,
        body: String,
        attachments: List<Attachment>,
        delay: Int = 0
    )

    /** Sends a stored SMS again. */
    fun sendSms(message: Message)

    /** Sends a stored MMS again. */
    fun resendMms(message: Message)

    /** Cancels a delayed message that has not been sent yet. */
    fun cancelDelayedSms(id: Long)

    fun insertSentSms(subId: Int, threadId: Long, address: String, body: String, date: Long): Message

    fun insertReceivedSms(subId: Int, address: String, body: String, sentTime: Long): Message

    fun markSending(id: Long)

    fun markSent(id: Long)

    fun markFailed(id: Long, resultCode: Int)

    fun markDelivered(id: Long)

    fun markDeliveryFailed(id: Long, resultCode: Int)

    fun deleteMessages(vararg messageIds: Long)

}

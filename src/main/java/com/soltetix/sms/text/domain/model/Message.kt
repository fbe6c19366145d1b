package com.soltetix.sms.text.domain.model

import android.content.ContentUris
import android.net.Uri
import android.provider.Telephony.Mms
import android.provider.Telephony.MmsSms
import android.provider.Telephony.Sms
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

/**
 * A message of a conversation, SMS or MMS ([type] is "sms" or "mms"). [contentId] is its id in
 * the provider's sms or mms table, [boxId] its box there (inbox, sent, outbox...). The fields
 * after [body] are read from SMS rows, the ones after [deliveryStatus] from MMS rows; an MMS
 * carries its text and media in [parts].
 */
open class Message : RealmObject() {

    enum class AttachmentType { TEXT, IMAGE, VIDEO, AUDIO, SLIDESHOW, NOT_LOADED }

    @PrimaryKey var id: Long = 0

    @Index var threadId: Long = 0
    var contentId: Long = 0
    var address: String = ""
    var boxId: Int = 0
    var type: String = ""
    var date: Long = 0
    var dateSent: Long = 0
    var seen: Boolean = false
    var read: Boolean = false
    var locked: Boolean = false
    var subId: Int = -1

    // SMS only
    var body: String = ""
    var errorCode: Int = 0
    var deliveryStatus: Int = Sms.STATUS_NONE

    // MMS only
    var attachmentTypeString: String = AttachmentType.NOT_LOADED.toString()
    var mmsDeliveryStatusString: String = ""
    var readReportString: String = ""
    var errorType: Int = 0
    var messageSize: Int = 0
    var messageType: Int = 0
    var mmsStatus: Int = 0
    var subject: String = ""
    var textContentType: String = ""
    var parts: RealmList<MmsPart> = RealmList()

    /** [attachmentTypeString] as its enum; an unknown stored value reads as NOT_LOADED. */
    var attachmentType: AttachmentType
        get() = AttachmentType.values().firstOrNull { it.toString() == attachmentTypeString }
            ?: AttachmentType.NOT_LOADED
        set(value) {
            attachmentTypeString = value.toString()
        }

    /**
     * The message's row in the SMS or MMS provider.
     */
    fun getUri(): Uri = ContentUris.withAppendedId(if (isSms()) Sms.CONTENT_URI else Mms.CONTENT_URI, contentId)

    fun isMms(): Boolean = type == "mms"

    fun isSms(): Boolean = type == "sms"

    /**
     * True for messages the user sent (or is sending), false for received ones.
     */
    fun isMe(): Boolean {
        val isIncomingMms = isMms() && (boxId == Mms.MESSAGE_BOX_INBOX || boxId == Mms.MESSAGE_BOX_ALL)
        val isIncomingSms = isSms() && (boxId == Sms.MESSAGE_TYPE_INBOX || boxId == Sms.MESSAGE_TYPE_ALL)
        return !(isIncomingMms || isIncomingSms)
    }

    /**
     * True while the message waits to go out or has failed to.
     */
    fun isOutgoingMessage(): Boolean {
        val isOutgoingMms = isMms() && boxId == Mms.MESSAGE_BOX_OUTBOX
        val isOutgoingSms = isSms() && (boxId == Sms.MESSAGE_TYPE_FAILED
                || boxId == Sms.MESSAGE_TYPE_OUTBOX
                || boxId == Sms.MESSAGE_TYPE_QUEUED)
        return isOutgoingMms || isOutgoingSms
    }

    fun isSending(): Boolean = !isFailedMessage() && isOutgoingMessage()

    fun isDelivered(): Boolean = isSms() && deliveryStatus == Sms.STATUS_COMPLETE

    fun isFailedMessage(): Boolean {
        val isFailedMms = isMms() && (errorType >= MmsSms.ERR_TYPE_GENERIC_PERMANENT || boxId == Mms.MESSAGE_BOX_FAILED)
        val isFailedSms = isSms() && boxId == Sms.MESSAGE_TYPE_FAILED
        return isFailedMms || isFailedSms
    }

    /**
     * The message's text: the body of an SMS, or the non-blank text parts of an MMS, one per
     * line.
     */
    fun getText(): String = when {
        isSms() -> body
        else -> parts
            .filter { part -> part.type == "text/plain" }
            .mapNotNull { part -> part.text }
            .filter { text -> fromString(text) }
            .joinToString("\n")
    }

    /**
     * A one-line description for lists and notifications: the body of an SMS; for an MMS its
     * subject, then each part's summary, one per line.
     */
    fun getSummary(): String = when {
        isSms() -> body
        else -> {
            val lines = mutableListOf<String>()
            if (subject.isNotBlank()) lines += subject
            parts.mapNotNullTo(lines) { part -> part.getSummary()?.takeIf(::fromString) }
            lines.joinToString("\n")
        }
    }

    companion object {

        /**
         * Whether [text] is worth showing: false for empty or blank text.
         */
        @JvmStatic
        fun fromString(text: String): Boolean = text.isNotBlank()

    }

}

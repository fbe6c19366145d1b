package com.soltetix.sms.text.data.mapper

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.BaseColumns
import android.provider.Telephony.Mms
import android.provider.Telephony.MmsSms
import android.provider.Telephony.Sms
import com.google.android.mms.pdu_alt.EncodedStringValue
import com.google.android.mms.pdu_alt.PduHeaders
import com.google.android.mms.pdu_alt.PduPersister
import com.soltetix.sms.text.data.manager.KeyManagerImpl
import com.soltetix.sms.text.data.manager.PermissionManagerImpl
import com.soltetix.sms.text.domain.mapper.CursorToMessage
import com.soltetix.sms.text.domain.mapper.CursorToMessage.MessageColumns
import com.soltetix.sms.text.domain.mapper.CursorToPart
import com.soltetix.sms.text.domain.model.Message
import com.soltetix.sms.text.domain.util.Preferences
import io.realm.RealmList
import unnamed.IndexedAction

/**
 * Reads messages from the provider's combined SMS/MMS table, or from the SMS or the MMS table
 * alone (rows are told apart by their columns when the cursor has no type column). Each message
 * gets a new id from the [keyManager]; an MMS also gets its address and its parts from the MMS
 * provider.
 */
class CursorToMessageImpl(
    private val context: Context,
    private val cursorToPart: CursorToPart,
    private val keyManager: KeyManagerImpl,
    private val permissionManager: PermissionManagerImpl,
    private val preferences: Preferences
) : CursorToMessage {

    /** The columns read from the combined table, worked out on first use by [compute]. */
    @Suppress("UNCHECKED_CAST")
    val projection: Array<String> by lazy(IndexedAction(this, 4) as () -> Array<String>)

    override fun map(from: Pair<Cursor, MessageColumns>): Message {
        val (cursor, columns) = from

        return Message().apply {
            type = when {
                columns.msgType != -1 -> cursor.string(columns.msgType)
                columns.smsType != -1 -> "sms"
                else -> "mms"
            }

            id = keyManager.newId()
            contentId = cursor.long(columns.msgId)
            threadId = cursor.long(columns.threadId)
            date = cursor.long(columns.date)
            dateSent = cursor.long(columns.dateSent)
            read = cursor.int(columns.read) != 0
            locked = cursor.int(columns.locked) != 0
            subId = cursor.int(columns.subId, -1)

            when (type) {
                "sms" -> {
                    address = cursor.string(columns.smsAddress)
                    boxId = cursor.int(columns.smsType)
                    seen = cursor.int(columns.smsSeen) != 0
                    body = cursor.string(columns.smsBody)
                    errorCode = cursor.int(columns.smsErrorCode)
                    deliveryStatus = cursor.int(columns.smsStatus, Sms.STATUS_NONE)
                }

                "mms" -> {
                    boxId = cursor.int(columns.mmsMessageBox)
                    address = getMmsAddress(contentId, boxId)
                    // The MMS table keeps its dates in seconds
                    date *= 1000L
                    dateSent *= 1000L
                    seen = cursor.int(columns.mmsSeen) != 0
                    mmsDeliveryStatusString = cursor.string(columns.mmsDeliveryReport)
                    readReportString = cursor.string(columns.mmsReadReport)
                    errorType = cursor.int(columns.mmsErrorType)
                    messageType = cursor.int(columns.mmsMessageType)
                    mmsStatus = cursor.int(columns.mmsStatus)
                    subject = decodeSubject(cursor.string(columns.mmsSubject), cursor.int(columns.mmsSubjectCharset))
                    parts = cursorToPart.getPartsCursor(contentId)?.use { partsCursor ->
                        generateSequence { partsCursor.takeIf { it.moveToNext() } }
                            .mapTo(RealmList()) { row -> cursorToPart.map(row) }
                    } ?: RealmList()
                }
            }
        }
    }

    override fun getMessagesCursor(): Cursor? = when (permissionManager.hasReadSms()) {
        true -> context.contentResolver.query(URI, projection, null, null, SORT_ORDER)
        false -> null
    }

    override fun getMessageCursor(id: Long): Cursor? = when (permissionManager.hasReadSms()) {
        true -> context.contentResolver.query(URI, projection, "${BaseColumns._ID} = ?", arrayOf(id.toString()), null)
        false -> null
    }

    /**
     * The other party of an MMS: the sender of a received one, the first recipient of one sent,
     * or "" when the provider has none.
     */
    private fun getMmsAddress(messageId: Long, boxId: Int): String {
        if (!permissionManager.hasReadSms()) return ""
        val addressType = when (boxId) {
            Mms.MESSAGE_BOX_INBOX -> PduHeaders.FROM
            else -> PduHeaders.TO
        }
        val uri = Mms.CONTENT_URI.buildUpon().appendPath(messageId.toString()).appendPath("addr").build()
        return context.contentResolver.query(uri, arrayOf(Mms.Addr.ADDRESS), "${Mms.Addr.TYPE} = ?",
            arrayOf(addressType.toString()), null)?.use { cursor ->
            generateSequence { cursor.takeIf { it.moveToNext() }?.getString(0) }
                .firstOrNull { address -> address.isNotBlank() && address != INSERT_ADDRESS_TOKEN }
        }.orEmpty()
    }

    /** The provider stores a subject's bytes as ISO-8859-1 text; [charset] says how to read them. */
    private fun decodeSubject(subject: String, charset: Int): String = when {
        subject.isEmpty() || charset == 0 -> subject
        else -> EncodedStringValue(charset, PduPersister.getBytes(subject)).string
    }

    private fun Cursor.string(index: Int): String =
        if (index == -1 || isNull(index)) "" else getString(index).orEmpty()

    private fun Cursor.int(index: Int, default: Int = 0): Int =
        if (index == -1 || isNull(index)) default else getInt(index)

    private fun Cursor.long(index: Int): Long =
        if (index == -1 || isNull(index)) 0L else getLong(index)

    companion object {

        /** Every SMS and MMS of every thread, in the provider's combined table. */
        private val URI: Uri = Uri.withAppendedPath(MmsSms.CONTENT_URI, "complete-conversations")

        /** Newest first; MMS dates are in seconds, so the provider sorts on its normalized date. */
        private const val SORT_ORDER = "normalized_date desc"

        /** The placeholder address the provider keeps until a sent MMS's recipients are known. */
        private const val INSERT_ADDRESS_TOKEN = "insert-address-token"

        /**
         * The columns to read from the combined table: the ones [MessageColumns] looks for, each
         * once (SMS and MMS share the names of the common ones).
         */
        @JvmStatic
        fun compute(mapper: CursorToMessageImpl): Array<String> = arrayOf(
            MmsSms.TYPE_DISCRIMINATOR_COLUMN,
            BaseColumns._ID,
            Sms.DATE,
            Sms.DATE_SENT,
            Sms.READ,
            Sms.THREAD_ID,
            Sms.LOCKED,
            Sms.SUBSCRIPTION_ID,
            Sms.ADDRESS,
            Sms.BODY,
            Sms.SEEN,
            Sms.TYPE,
            Sms.STATUS,
            Sms.ERROR_CODE,
            Mms.SUBJECT,
            Mms.SUBJECT_CHARSET,
            Mms.SEEN,
            Mms.MESSAGE_TYPE,
            Mms.MESSAGE_BOX,
            Mms.DELIVERY_REPORT,
            Mms.READ_REPORT,
            MmsSms.PendingMessages.ERROR_TYPE,
            Mms.STATUS
        ).distinct().toTypedArray()

    }

}

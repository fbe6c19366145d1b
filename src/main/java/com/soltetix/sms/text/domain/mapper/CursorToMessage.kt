package com.soltetix.sms.text.domain.mapper

import android.database.Cursor
import android.provider.BaseColumns
import android.provider.Telephony.Mms
import android.provider.Telephony.MmsSms
import android.provider.Telephony.Sms
import com.soltetix.sms.text.domain.model.Message
import unnamed.MessageColumnGetter

/**
 * Reads messages from the provider's combined SMS/MMS table. A row is mapped with the column
 * positions of its cursor, looked up once per cursor in a [MessageColumns].
 */
interface CursorToMessage : Mapper<Pair<Cursor, CursorToMessage.MessageColumns>, Message> {

    /** All messages, SMS and MMS, or null without the SMS permission. */
    fun getMessagesCursor(): Cursor?

    /** The message at [id] in the combined table. */
    fun getMessageCursor(id: Long): Cursor?

    /**
     * The positions of the message columns in [cursor], each looked up on first use; -1 for a
     * column the cursor lacks. [msgType] is "sms" or "mms" for each row.
     */
    class MessageColumns(private val cursor: Cursor) {

        val msgType: Int by column(0)
        val msgId: Int by column(1)
        val date: Int by column(2)
        val dateSent: Int by column(3)
        val read: Int by column(4)
        val threadId: Int by column(5)
        val locked: Int by column(6)
        val subId: Int by column(7)
        val smsAddress: Int by column(8)
        val smsBody: Int by column(9)
        val smsSeen: Int by column(10)
        val smsType: Int by column(11)
        val smsStatus: Int by column(12)
        val smsErrorCode: Int by column(13)
        val mmsSubject: Int by column(14)
        val mmsSubjectCharset: Int by column(15)
        val mmsSeen: Int by column(16)
        val mmsMessageType: Int by column(17)
        val mmsMessageBox: Int by column(18)
        val mmsDeliveryReport: Int by column(19)
        val mmsReadReport: Int by column(20)
        val mmsErrorType: Int by column(21)
        val mmsStatus: Int by column(22)

        /** The column index of a [MessageColumnGetter] type, computed once. */
        @Suppress("UNCHECKED_CAST")
        private fun column(type: Int): Lazy<Int> = lazy(MessageColumnGetter(this, type) as () -> Int)

        /** Where the column [name] is in the cursor, -1 if it has none. */
        private fun indexOf(name: String): Int = cursor.getColumnIndex(name)

        companion object {
            // One accessor per column, by MessageColumnGetter type: a 0, u 1, i 2, n 3, p 4,
            // j 5, t 6, b 7, g 8, d 9, e 10, m 11, q 12, k 13, r 14, o 15, v 16, l 17, w 18,
            // c 19, h 20, f 21, s 22.
            @JvmStatic fun a(columns: MessageColumns): Int = columns.indexOf(MmsSms.TYPE_DISCRIMINATOR_COLUMN)
            @JvmStatic fun u(columns: MessageColumns): Int = columns.indexOf(BaseColumns._ID)
            @JvmStatic fun i(columns: MessageColumns): Int = columns.indexOf(Sms.DATE)
            @JvmStatic fun n(columns: MessageColumns): Int = columns.indexOf(Sms.DATE_SENT)
            @JvmStatic fun p(columns: MessageColumns): Int = columns.indexOf(Sms.READ)
            @JvmStatic fun j(columns: MessageColumns): Int = columns.indexOf(Sms.THREAD_ID)
            @JvmStatic fun t(columns: MessageColumns): Int = columns.indexOf(Sms.LOCKED)
            @JvmStatic fun b(columns: MessageColumns): Int = columns.indexOf(Sms.SUBSCRIPTION_ID)
            @JvmStatic fun g(columns: MessageColumns): Int = columns.indexOf(Sms.ADDRESS)
            @JvmStatic fun d(columns: MessageColumns): Int = columns.indexOf(Sms.BODY)
            @JvmStatic fun e(columns: MessageColumns): Int = columns.indexOf(Sms.SEEN)
            @JvmStatic fun m(columns: MessageColumns): Int = columns.indexOf(Sms.TYPE)
            @JvmStatic fun q(columns: MessageColumns): Int = columns.indexOf(Sms.STATUS)
            @JvmStatic fun k(columns: MessageColumns): Int = columns.indexOf(Sms.ERROR_CODE)
            @JvmStatic fun r(columns: MessageColumns): Int = columns.indexOf(Mms.SUBJECT)
            @JvmStatic fun o(columns: MessageColumns): Int = columns.indexOf(Mms.SUBJECT_CHARSET)
            @JvmStatic fun v(columns: MessageColumns): Int = columns.indexOf(Mms.SEEN)
            @JvmStatic fun l(columns: MessageColumns): Int = columns.indexOf(Mms.MESSAGE_TYPE)
            @JvmStatic fun w(columns: MessageColumns): Int = columns.indexOf(Mms.MESSAGE_BOX)
            @JvmStatic fun c(columns: MessageColumns): Int = columns.indexOf(Mms.DELIVERY_REPORT)
            @JvmStatic fun h(columns: MessageColumns): Int = columns.indexOf(Mms.READ_REPORT)
            @JvmStatic fun f(columns: MessageColumns): Int = columns.indexOf(MmsSms.PendingMessages.ERROR_TYPE)
            @JvmStatic fun s(columns: MessageColumns): Int = columns.indexOf(Mms.STATUS)
        }

    }

}

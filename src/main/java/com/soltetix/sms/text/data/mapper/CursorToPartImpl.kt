/*
 * Turns rows of the MMS provider's part table into MmsPart models, and opens a cursor over the
 * parts of one message. getPartsCursor queries with PROJECTION, and map reads each row by the
 * COLUMN_ positions, which are indices into PROJECTION, so the two must change together. Without
 * the read-SMS permission, no query is made and the cursor is null.
 */
package com.soltetix.sms.text.data.mapper

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.Telephony.Mms
import com.soltetix.sms.text.data.manager.PermissionManagerImpl
import com.soltetix.sms.text.domain.mapper.CursorToPart
import com.soltetix.sms.text.domain.model.MmsPart

/**
 * Reads the MMS provider's parts table: the text, media and layout parts of each MMS.
 */
class CursorToPartImpl(private val context: Context) : CursorToPart {

    /**
     * Built here from the same context rather than injected.
     */
    private val permissionManager = PermissionManagerImpl(context)

    override fun map(from: Cursor): MmsPart = MmsPart().apply {
        id = from.getLong(COLUMN_ID)
        messageId = from.getLong(COLUMN_MESSAGE_ID)
        // The part's content type; a null column becomes an empty string.
        type = from.getString(COLUMN_TYPE).orEmpty()
        seq = from.getInt(COLUMN_SEQ)
        // First non-blank value among name, filename and content location, in that order. For
        // example, a null name and a filename of "a.jpg" give "a.jpg"; if all three are blank, the
        // name is null.
        name = listOf(COLUMN_NAME, COLUMN_FILENAME, COLUMN_CONTENT_LOCATION)
            .map(from::getString)
            .firstOrNull { value -> !value.isNullOrBlank() }
        // Stays null when the column is null.
        text = from.getString(COLUMN_TEXT)
    }

    override fun getPartsCursor(messageId: Long): Cursor? {
        return when (permissionManager.hasReadSms()) {
            // The message id is a bound selection argument, and parts come back sorted by seq
            // ascending. The query itself may also return null.
            true -> context.contentResolver.query(CONTENT_URI, PROJECTION, "${Mms.Part.MSG_ID} = ?",
                arrayOf(messageId.toString()), "${Mms.Part.SEQ} asc")
            false -> null
        }
    }

    companion object {
        /** The parts of every MMS (Mms.Part.CONTENT_URI, which older SDKs don't declare). */
        private val CONTENT_URI: Uri = Uri.withAppendedPath(Mms.CONTENT_URI, "part")

        private val PROJECTION = arrayOf(
            Mms.Part._ID,
            Mms.Part.MSG_ID,
            Mms.Part.CONTENT_TYPE,
            Mms.Part.SEQ,
            Mms.Part.NAME,
            Mms.Part.FILENAME,
            Mms.Part.CONTENT_LOCATION,
            Mms.Part.TEXT
        )

        /**
         * Each position matches that column's place in PROJECTION.
         */
        private const val COLUMN_ID = 0
        private const val COLUMN_MESSAGE_ID = 1
        private const val COLUMN_TYPE = 2
        private const val COLUMN_SEQ = 3
        private const val COLUMN_NAME = 4
        private const val COLUMN_FILENAME = 5
        private const val COLUMN_CONTENT_LOCATION = 6
        private const val COLUMN_TEXT = 7
    }

}

/*
 * Maps rows of the provider's canonical-addresses table to Recipient models, and opens a cursor
 * over all of them or over the row with one id. Both queries use PROJECTION, whose positions
 * COLUMN_ID and COLUMN_ADDRESS are read back in map. Without the read-SMS permission, both return
 * null.
 */
package com.soltetix.sms.text.data.mapper

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.BaseColumns
import android.provider.Telephony
import com.soltetix.sms.text.common.extensions.now
import com.soltetix.sms.text.data.manager.PermissionManagerImpl
import com.soltetix.sms.text.domain.mapper.CursorToRecipient
import com.soltetix.sms.text.domain.model.Recipient

/**
 * Reads the provider's canonical addresses: each address a thread's recipient_ids refer to, by id.
 */
class CursorToRecipientImpl(
    private val context: Context,
    private val permissionManager: PermissionManagerImpl
) : CursorToRecipient {

    /**
     * lastUpdate is the time of mapping, not a provider value; a null address becomes an empty
     * string.
     */
    override fun map(from: Cursor): Recipient = Recipient(
        id = from.getLong(COLUMN_ID),
        address = from.getString(COLUMN_ADDRESS).orEmpty(),
        lastUpdate = now()
    )

    override fun getRecipientCursor(): Cursor? = when (permissionManager.hasReadSms()) {
        true -> context.contentResolver.query(URI, PROJECTION, null, null, null)
        false -> null
    }

    override fun getRecipientCursor(id: Long): Cursor? = when (permissionManager.hasReadSms()) {
        // The id is bound as a selection argument against the _ID column.
        true -> context.contentResolver.query(URI, PROJECTION, "${BaseColumns._ID} = ?", arrayOf(id.toString()), null)
        false -> null
    }

    companion object {
        private val URI: Uri = Uri.withAppendedPath(Telephony.MmsSms.CONTENT_URI, "canonical-addresses")

        private val PROJECTION = arrayOf(BaseColumns._ID, Telephony.CanonicalAddressesColumns.ADDRESS)

        /**
         * Indices into PROJECTION, in its order.
         */
        private const val COLUMN_ID = 0
        private const val COLUMN_ADDRESS = 1
    }

}

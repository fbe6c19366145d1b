/*
 * Turns the address book's groups into ContactGroup values. getContactGroupsCursor gives null
 * without the contacts permission; otherwise its rows are passed one at a time to map, which reads
 * each column by its position in PROJECTION.
 */
package com.soltetix.sms.text.data.mapper

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract.Groups
import com.soltetix.sms.text.data.manager.PermissionManagerImpl
import com.soltetix.sms.text.domain.mapper.CursorToContactGroup
import com.soltetix.sms.text.domain.model.ContactGroup

/**
 * Reads the groups the user made in the address book (not the automatic ones such as "My
 * contacts" or the favourites, nor deleted ones).
 */
class CursorToContactGroupImpl(private val context: Context) : CursorToContactGroup {

    private val permissionManager = PermissionManagerImpl(context)

    override fun map(from: Cursor): ContactGroup = ContactGroup(
        id = from.getLong(COLUMN_ID),
        title = from.getString(COLUMN_TITLE).orEmpty()
    )

    override fun getContactGroupsCursor(): Cursor? {
        return when (permissionManager.hasContacts()) {
            true -> context.contentResolver.query(URI, PROJECTION, SELECTION, SELECTION_ARGS, null)
            false -> null
        }
    }

    companion object {
        private val URI: Uri = Groups.CONTENT_URI

        private val PROJECTION = arrayOf(Groups._ID, Groups.TITLE)

        /**
         * All three flags must equal their argument in SELECTION_ARGS, so a group that is
         * automatic, a favourites group or deleted is left out.
         */
        private const val SELECTION = "${Groups.AUTO_ADD} = ? AND ${Groups.FAVORITES} = ? AND ${Groups.DELETED} = ?"

        /**
         * Fills the three ? of SELECTION in order, one "0" each.
         */
        private val SELECTION_ARGS = arrayOf("0", "0", "0")

        /**
         * Positions in PROJECTION; reordering PROJECTION means changing these too.
         */
        private const val COLUMN_ID = 0
        private const val COLUMN_TITLE = 1
    }

}

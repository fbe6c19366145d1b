/*
 * Turns each group-membership data row into a GroupMember that ties a contact's lookup key to the
 * id of a group it belongs to. getGroupMembersCursor gives null without the contacts permission;
 * otherwise each of its rows goes through map.
 */
package com.soltetix.sms.text.data.mapper

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.GroupMembership
import android.provider.ContactsContract.Data
import com.soltetix.sms.text.data.manager.PermissionManagerImpl
import com.soltetix.sms.text.domain.mapper.CursorToContactGroupMember
import com.soltetix.sms.text.domain.mapper.CursorToContactGroupMember.GroupMember

/**
 * Reads the address book's group memberships: one data row per contact and group it is in.
 */
class CursorToContactGroupMemberImpl(private val context: Context) : CursorToContactGroupMember {

    private val permissionManager = PermissionManagerImpl(context)

    /**
     * GROUP_ROW_ID holds the groups table's _ID, the same id CursorToContactGroupImpl.map reads. A
     * null lookup key becomes "".
     */
    override fun map(from: Cursor): GroupMember = GroupMember(
        lookupKey = from.getString(COLUMN_LOOKUP_KEY).orEmpty(),
        groupId = from.getLong(COLUMN_GROUP_ID)
    )

    override fun getGroupMembersCursor(): Cursor? {
        return when (permissionManager.hasContacts()) {
            true -> context.contentResolver.query(URI, PROJECTION, SELECTION, SELECTION_ARGS, null)
            false -> null
        }
    }

    companion object {
        private val URI: Uri = Data.CONTENT_URI

        private val PROJECTION = arrayOf(Data.LOOKUP_KEY, GroupMembership.GROUP_ROW_ID)

        /**
         * The data table also holds other kinds of row, such as phone numbers and emails.
         * Filtering on the membership MIME type keeps only rows whose second column is a group id.
         */
        private const val SELECTION = "${Data.MIMETYPE} = ?"

        private val SELECTION_ARGS = arrayOf(GroupMembership.CONTENT_ITEM_TYPE)

        private const val COLUMN_LOOKUP_KEY = 0
        private const val COLUMN_GROUP_ID = 1
    }

}

package com.soltetix.sms.text.domain.mapper

import android.database.Cursor

/**
 * Reads which contact belongs to which contact group; each row maps to one [GroupMember].
 */
interface CursorToContactGroupMember : Mapper<Cursor, CursorToContactGroupMember.GroupMember> {

    /** The contact with [lookupKey] is in the group with [groupId]. */
    data class GroupMember(val lookupKey: String, val groupId: Long)

    fun getGroupMembersCursor(): Cursor?

}

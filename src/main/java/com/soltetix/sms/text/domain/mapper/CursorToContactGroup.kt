package com.soltetix.sms.text.domain.mapper

import android.database.Cursor
import com.soltetix.sms.text.domain.model.ContactGroup

/**
 * Reads the address book's contact groups; [map] makes a group without its contacts.
 */
interface CursorToContactGroup : Mapper<Cursor, ContactGroup> {

    fun getContactGroupsCursor(): Cursor?

}

package com.soltetix.sms.text.domain.mapper

import android.database.Cursor
import com.soltetix.sms.text.domain.model.Contact

/**
 * Reads contacts from the address book. Each row of [getContactsCursor] is one phone number with
 * its contact; [map] makes a contact holding that one number.
 */
interface CursorToContact : Mapper<Cursor, Contact> {

    /** The phone numbers of all contacts, or null without the contacts permission. */
    fun getContactsCursor(): Cursor?

}

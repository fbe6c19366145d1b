package com.soltetix.sms.text.domain.mapper

import android.database.Cursor
import com.soltetix.sms.text.domain.model.Recipient

/**
 * Reads the provider's canonical addresses (the recipients threads refer to by id); [map] makes
 * a recipient without a contact.
 */
interface CursorToRecipient : Mapper<Cursor, Recipient> {

    /** All canonical addresses, or null without the SMS permission. */
    fun getRecipientCursor(): Cursor?

    /** The canonical address with [id]. */
    fun getRecipientCursor(id: Long): Cursor?

}

package com.soltetix.sms.text.domain.mapper

import android.database.Cursor
import com.soltetix.sms.text.domain.model.MmsPart

/**
 * Reads MMS parts from the provider.
 */
interface CursorToPart : Mapper<Cursor, MmsPart> {

    /** The parts of the MMS with [messageId] (its provider id). */
    fun getPartsCursor(messageId: Long): Cursor?

}

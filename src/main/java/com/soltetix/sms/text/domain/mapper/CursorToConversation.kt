package com.soltetix.sms.text.domain.mapper

import android.database.Cursor
import com.soltetix.sms.text.domain.model.Conversation

/**
 * Reads the provider's message threads; [map] makes a conversation holding the thread's
 * recipients by id, without their addresses.
 */
interface CursorToConversation : Mapper<Cursor, Conversation> {

    /** All threads, or null without the SMS permission. */
    fun getConversationsCursor(): Cursor?

}

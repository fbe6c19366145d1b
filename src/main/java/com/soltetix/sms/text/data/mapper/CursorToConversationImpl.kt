package com.soltetix.sms.text.data.mapper

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.Telephony.Threads
import com.soltetix.sms.text.data.manager.PermissionManagerImpl
import com.soltetix.sms.text.domain.mapper.CursorToConversation
import com.soltetix.sms.text.domain.model.Conversation
import com.soltetix.sms.text.domain.model.Recipient
import io.realm.RealmList

/**
 * Reads the provider's threads table (one row per thread, with the canonical-address ids of its
 * recipients separated by spaces).
 */
class CursorToConversationImpl(
    private val context: Context,
    private val permissionManager: PermissionManagerImpl
) : CursorToConversation {

    override fun map(from: Cursor): Conversation = Conversation(
        id = from.getLong(COLUMN_ID),
        recipients = from.getString(COLUMN_RECIPIENT_IDS).orEmpty()
            .split(' ')
            .mapNotNull(String::toLongOrNull)
            .mapTo(RealmList()) { recipientId -> Recipient(id = recipientId) }
    )

    override fun getConversationsCursor(): Cursor? = when (permissionManager.hasReadSms()) {
        true -> context.contentResolver.query(URI, PROJECTION, null, null, "${Threads.DATE} desc")
        false -> null
    }

    companion object {
        /** The threads table; "simple" asks for its rows rather than each thread's last message. */
        private val URI: Uri = Threads.CONTENT_URI.buildUpon().appendQueryParameter("simple", "true").build()

        private val PROJECTION = arrayOf(Threads._ID, Threads.RECIPIENT_IDS)

        private const val COLUMN_ID = 0
        private const val COLUMN_RECIPIENT_IDS = 1
    }

}

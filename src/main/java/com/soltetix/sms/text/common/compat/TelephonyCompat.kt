package com.soltetix.sms.text.common.compat

import android.content.Context
import android.net.Uri
import android.provider.BaseColumns
import android.provider.Telephony.Mms
import timber.log.Timber

/**
 * The SMS provider's thread ids by recipients, as Telephony.Threads.getOrCreateThreadId looks
 * them up, but answering 0 instead of throwing when the provider has none to give.
 */
object TelephonyCompat {

    private val THREAD_ID_CONTENT_URI: Uri = Uri.parse("content://mms-sms/threadID")

    /** The id of the thread with [recipient] alone, created if needed; 0 if the provider gives none. */
    fun getOrCreateThreadId(context: Context, recipient: String): Long =
        getOrCreateThreadId(context, listOf(recipient))

    /** The id of the thread with exactly [recipients], created if needed; 0 if the provider gives none. */
    fun getOrCreateThreadId(context: Context, recipients: Collection<String>): Long {
        val uri = THREAD_ID_CONTENT_URI.buildUpon().apply {
            recipients.forEach { recipient ->
                val address = if (Mms.isEmailAddress(recipient)) Mms.extractAddrSpec(recipient) else recipient
                appendQueryParameter("recipient", address)
            }
        }.build()

        return try {
            context.contentResolver.query(uri, arrayOf(BaseColumns._ID), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getLong(0) else null
            } ?: 0L
        } catch (e: Exception) {
            Timber.w(e, "No thread id for %d recipients", recipients.size)
            0L
        }
    }

}

package com.soltetix.sms.text.data.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Telephony
import com.soltetix.sms.text.domain.interactor.SyncMessage
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import timber.log.Timber
import java.io.File
import com.klinker.android.send_message.MmsSentReceiver as LibraryMmsSentReceiver
import unnamed.ReceiverResultFunction

/**
 * The MMS library's answer for an MMS it sent: moves the message (the extra
 * [LibraryMmsSentReceiver.EXTRA_CONTENT_URI]) to the sent box, or the failed box when sending
 * failed, deletes the library's file of the sent PDU, and copies the message into the store.
 */
class MmsSentReceiver : BroadcastReceiver() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MmsSentReceiverEntryPoint {
        fun syncMessage(): SyncMessage
    }

    override fun onReceive(context: Context, intent: Intent) {
        val uri = intent.getStringExtra(LibraryMmsSentReceiver.EXTRA_CONTENT_URI)?.let(Uri::parse)
        val box = when (resultCode) {
            Activity.RESULT_OK -> Telephony.Mms.MESSAGE_BOX_SENT
            else -> Telephony.Mms.MESSAGE_BOX_FAILED
        }
        Timber.v("MMS $uri sent with result $resultCode")

        if (uri != null) {
            val values = ContentValues(1).apply { put(Telephony.Mms.MESSAGE_BOX, box) }
            runCatching { context.contentResolver.update(uri, values, null, null) }
                .onFailure { error -> Timber.w(error, "Could not move the MMS to box $box") }
        }
        intent.getStringExtra(LibraryMmsSentReceiver.EXTRA_FILE_PATH)?.let { path -> File(path).delete() }
        uri ?: return

        val syncMessage = EntryPointAccessors
            .fromApplication(context, MmsSentReceiverEntryPoint::class.java)
            .syncMessage()
        val pendingResult = goAsync()
        syncMessage.execute(uri, ReceiverResultFunction(pendingResult, 6))
    }

    companion object {

        /** Ends the broadcast once the message is synced. */
        @JvmStatic
        fun finishResult(result: PendingResult): Any {
            result.finish()
            return Unit
        }

    }

}

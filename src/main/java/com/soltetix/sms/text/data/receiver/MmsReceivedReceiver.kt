package com.soltetix.sms.text.data.receiver

import android.content.Context
import android.net.Uri
import com.soltetix.sms.text.domain.interactor.ReceiveMms
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import timber.log.Timber
import com.klinker.android.send_message.MmsReceivedReceiver as LibraryMmsReceivedReceiver

/**
 * The MMS library downloads an incoming MMS and stores it in the provider; it then calls
 * [onMessageReceived] with the message's uri, on its own background thread, after the broadcast
 * itself has ended. The message is then taken in by [ReceiveMms].
 */
class MmsReceivedReceiver : LibraryMmsReceivedReceiver() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MmsReceivedReceiverEntryPoint {
        fun receiveMms(): ReceiveMms
    }

    override fun onMessageReceived(context: Context, messageUri: Uri) {
        EntryPointAccessors.fromApplication(context, MmsReceivedReceiverEntryPoint::class.java)
            .receiveMms()
            .execute(messageUri)
    }

    override fun onError(context: Context, error: String) {
        Timber.w("MMS download failed: $error")
    }

    companion object {

        /**
         * Ends a broadcast that was kept open for the received message. The library calls
         * [onMessageReceived] after its broadcast has ended, so there is none to end there.
         */
        @JvmStatic
        fun finishResult(result: PendingResult): Any {
            result.finish()
            return Unit
        }

    }

}

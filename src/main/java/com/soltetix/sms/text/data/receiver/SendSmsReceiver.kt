package com.soltetix.sms.text.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soltetix.sms.text.domain.interactor.RetrySending
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import unnamed.ReceiverResultFunction

/**
 * Fires when the send delay of a stored message [EXTRA_ID] is over, and sends it.
 */
class SendSmsReceiver : BroadcastReceiver() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SendSmsReceiverEntryPoint {
        fun retrySending(): RetrySending
    }

    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getLongExtra(EXTRA_ID, 0L)
        if (id == 0L) return

        val retrySending = EntryPointAccessors
            .fromApplication(context, SendSmsReceiverEntryPoint::class.java)
            .retrySending()
        val pendingResult = goAsync()
        retrySending.execute(id, ReceiverResultFunction(pendingResult, 10))
    }

    companion object {

        /** The stored message's id (long). */
        const val EXTRA_ID = "id"

        /** Ends the broadcast once the message is handed on. */
        @JvmStatic
        fun finishResult(result: PendingResult): Any {
            result.finish()
            return Unit
        }

    }

}

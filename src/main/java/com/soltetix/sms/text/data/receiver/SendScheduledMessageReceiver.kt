package com.soltetix.sms.text.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soltetix.sms.text.domain.interactor.SendScheduledMessage
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import unnamed.ReceiverResultFunction

/**
 * The alarm of a scheduled message: sends the scheduled message [EXTRA_ID] and removes it from the
 * schedule.
 */
class SendScheduledMessageReceiver : BroadcastReceiver() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SendScheduledMessageReceiverEntryPoint {
        fun sendScheduledMessage(): SendScheduledMessage
    }

    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getLongExtra(EXTRA_ID, 0L)
        if (id == 0L) return

        val sendScheduledMessage = EntryPointAccessors
            .fromApplication(context, SendScheduledMessageReceiverEntryPoint::class.java)
            .sendScheduledMessage()
        val pendingResult = goAsync()
        sendScheduledMessage.execute(id, ReceiverResultFunction(pendingResult, 9))
    }

    companion object {

        /** The scheduled message's id (long). */
        const val EXTRA_ID = "id"

        /** Ends the broadcast once the message is sent. */
        @JvmStatic
        fun finishResult(result: PendingResult): Any {
            result.finish()
            return Unit
        }

    }

}

package com.soltetix.sms.text.data.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soltetix.sms.text.domain.interactor.MarkFailed
import com.soltetix.sms.text.domain.interactor.MarkSent
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import unnamed.ReceiverResultFunction

/**
 * The radio's answer for an SMS that was handed to it (the sent intent of
 * [android.telephony.SmsManager]): marks the message [EXTRA_ID] sent, or failed with the result
 * code.
 */
class SmsSentReceiver : BroadcastReceiver() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SmsSentReceiverEntryPoint {
        fun markSent(): MarkSent
        fun markFailed(): MarkFailed
    }

    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getLongExtra(EXTRA_ID, 0L)
        if (id == 0L) return

        val entryPoint = EntryPointAccessors.fromApplication(context, SmsSentReceiverEntryPoint::class.java)
        val resultCode = resultCode
        val pendingResult = goAsync()
        when (resultCode) {
            Activity.RESULT_OK -> entryPoint.markSent().execute(id, ReceiverResultFunction(pendingResult, 15))
            else -> entryPoint.markFailed().execute(MarkFailed.Params(id, resultCode),
                ReceiverResultFunction(pendingResult, 14))
        }
    }

    companion object {

        /** The stored message's id (long). */
        const val EXTRA_ID = "id"

        /** Ends the broadcast once the message is marked failed. */
        @JvmStatic
        fun finishPendingResult(result: PendingResult): Any {
            result.finish()
            return Unit
        }

        /** Ends the broadcast once the message is marked sent. */
        @JvmStatic
        fun finishResult(result: PendingResult): Any {
            result.finish()
            return Unit
        }

    }

}

package com.soltetix.sms.text.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soltetix.sms.text.domain.interactor.SyncMessage
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import unnamed.ReceiverResultFunction

/**
 * Another app wrote a message to the SMS/MMS provider (the intent's data is its uri): copies that
 * message into the store.
 */
class SmsProviderChangedReceiver : BroadcastReceiver() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SmsProviderChangedReceiverEntryPoint {
        fun syncMessage(): SyncMessage
    }

    override fun onReceive(context: Context, intent: Intent) {
        val uri = intent.data ?: return
        val syncMessage = EntryPointAccessors
            .fromApplication(context, SmsProviderChangedReceiverEntryPoint::class.java)
            .syncMessage()
        val pendingResult = goAsync()
        syncMessage.execute(uri, ReceiverResultFunction(pendingResult, 13))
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

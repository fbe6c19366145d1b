package com.soltetix.sms.text.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.soltetix.sms.text.domain.interactor.SyncMessage
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import unnamed.ReceiverResultFunction

/**
 * An MMS changed in the provider (its content uri in the extra [EXTRA_URI], as a string): copies it
 * into the store again.
 */
class MmsUpdatedReceiver : BroadcastReceiver() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MmsUpdatedReceiverEntryPoint {
        fun syncMessage(): SyncMessage
    }

    override fun onReceive(context: Context, intent: Intent) {
        val uri = intent.getStringExtra(EXTRA_URI)?.let(Uri::parse) ?: return
        val syncMessage = EntryPointAccessors
            .fromApplication(context, MmsUpdatedReceiverEntryPoint::class.java)
            .syncMessage()
        val pendingResult = goAsync()
        syncMessage.execute(uri, ReceiverResultFunction(pendingResult, 7))
    }

    companion object {

        /** The changed message's content uri (string). */
        const val EXTRA_URI = "uri"

        /** Ends the broadcast once the message is synced. */
        @JvmStatic
        fun finishResult(result: PendingResult): Any {
            result.finish()
            return Unit
        }

    }

}

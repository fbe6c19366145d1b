package com.soltetix.sms.text.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import com.soltetix.sms.text.domain.interactor.SyncMessages
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import unnamed.IndexedAction

/**
 * The user chose the default SMS app. When this app becomes the default one, the provider may
 * hold messages that another app received meanwhile, so all messages are synced again.
 */
class DefaultSmsChangedReceiver : BroadcastReceiver() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DefaultSmsChangedReceiverEntryPoint {
        fun syncMessages(): SyncMessages
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (!intent.getBooleanExtra(Telephony.Sms.Intents.EXTRA_IS_DEFAULT_SMS_APP, false)) return
        val syncMessages = EntryPointAccessors
            .fromApplication(context, DefaultSmsChangedReceiverEntryPoint::class.java)
            .syncMessages()
        IndexedAction(syncMessages, 5).invoke()
    }

    companion object {

        /** Starts the full message sync. */
        @JvmStatic
        fun compute(syncMessages: SyncMessages): Any {
            syncMessages.execute(Unit)
            return Unit
        }

    }

}

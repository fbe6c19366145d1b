package com.soltetix.sms.text.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import android.telephony.SubscriptionManager
import com.soltetix.sms.text.domain.interactor.ReceiveSms
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * An SMS has arrived (the default SMS app's [Telephony.Sms.Intents.SMS_DELIVER_ACTION]): its
 * parts go to [ReceiveSms], which stores and notifies it, or drops it.
 */
class SmsReceiver : BroadcastReceiver() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SmsReceiverEntryPoint {
        fun receiveMessage(): ReceiveSms
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Telephony.Sms.Intents.SMS_DELIVER_ACTION) return
        val receiveSms = EntryPointAccessors.fromApplication(context, SmsReceiverEntryPoint::class.java)
            .receiveMessage()
        handleSms(intent, receiveSms, context)
    }

    companion object {

        /**
         * Reads the message parts and the SIM's subscription id from [intent] and hands them to
         * [receiveSms]. An intent without parts is ignored.
         */
        @JvmStatic
        fun handleSms(intent: Intent?, receiveSms: ReceiveSms?, context: Context?) {
            if (intent == null || receiveSms == null || context == null) return
            val messages = Telephony.Sms.Intents.getMessagesFromIntent(intent)?.filterNotNull().orEmpty()
            if (messages.isEmpty()) return

            val subId = intent.getIntExtra(SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX,
                intent.getIntExtra("subscription", -1))
            receiveSms.execute(ReceiveSms.Params(subId, messages.toTypedArray()))
        }

    }

}

package com.soltetix.sms.text.data.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import android.telephony.SmsMessage
import com.soltetix.sms.text.domain.interactor.MarkDelivered
import com.soltetix.sms.text.domain.interactor.MarkDeliveryFailed
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import unnamed.ReceiverResultFunction

/**
 * The delivery report of a sent SMS (the delivery intent of [android.telephony.SmsManager]):
 * marks the message [EXTRA_ID] delivered or not delivered. The report's status is read from the
 * "pdu" extra that the platform adds; a report that is still pending changes nothing.
 */
class SmsDeliveredReceiver : BroadcastReceiver() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SmsDeliveredReceiverEntryPoint {
        fun markDelivered(): MarkDelivered
        fun markDeliveryFailed(): MarkDeliveryFailed
    }

    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getLongExtra(EXTRA_ID, 0L)
        if (id == 0L) return

        val status = reportStatus(intent) ?: if (resultCode == Activity.RESULT_OK) {
            Telephony.Sms.STATUS_COMPLETE
        } else {
            Telephony.Sms.STATUS_FAILED
        }
        if (status == Telephony.Sms.STATUS_PENDING) return

        val entryPoint = EntryPointAccessors.fromApplication(context, SmsDeliveredReceiverEntryPoint::class.java)
        val pendingResult = goAsync()
        when (status) {
            Telephony.Sms.STATUS_COMPLETE -> entryPoint.markDelivered().execute(id, ReceiverResultFunction(pendingResult, 12))
            else -> entryPoint.markDeliveryFailed().execute(MarkDeliveryFailed.Params(id, status),
                ReceiverResultFunction(pendingResult, 11))
        }
    }

    /**
     * The report's status as one of [Telephony.Sms.STATUS_COMPLETE], [Telephony.Sms.STATUS_PENDING]
     * or [Telephony.Sms.STATUS_FAILED], or null when the intent carries no readable report.
     */
    private fun reportStatus(intent: Intent): Int? {
        val pdu = intent.getByteArrayExtra("pdu") ?: return null
        val format = intent.getStringExtra("format") ?: SmsMessage.FORMAT_3GPP
        val report = runCatching { SmsMessage.createFromPdu(pdu, format) }.getOrNull() ?: return null
        val status = report.status
        return if (format == SmsMessage.FORMAT_3GPP2) {
            // CDMA puts the error class in the top bits: 0 none, 2 temporary, 3 permanent.
            when ((status shr 24) and 0x03) {
                0 -> Telephony.Sms.STATUS_COMPLETE
                2 -> Telephony.Sms.STATUS_PENDING
                else -> Telephony.Sms.STATUS_FAILED
            }
        } else {
            // GSM TP-Status: 0x00-0x1F done, 0x20-0x3F still trying, 0x40 and above failed.
            when {
                status < Telephony.Sms.STATUS_PENDING -> Telephony.Sms.STATUS_COMPLETE
                status < Telephony.Sms.STATUS_FAILED -> Telephony.Sms.STATUS_PENDING
                else -> Telephony.Sms.STATUS_FAILED
            }
        }
    }

    companion object {

        /** The stored message's id (long). */
        const val EXTRA_ID = "id"

        /** Ends the broadcast once the message is marked not delivered. */
        @JvmStatic
        fun finishPendingResult(result: PendingResult): Any {
            result.finish()
            return Unit
        }

        /** Ends the broadcast once the message is marked delivered. */
        @JvmStatic
        fun finishResult(result: PendingResult): Any {
            result.finish()
            return Unit
        }

    }

}

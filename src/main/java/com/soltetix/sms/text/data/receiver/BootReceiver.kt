package com.soltetix.sms.text.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soltetix.sms.text.domain.interactor.UpdateScheduledMessageAlarms
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import unnamed.ReceiverResultFunction

/**
 * Alarms do not survive a restart: after boot the scheduled messages get theirs again, and those
 * whose time passed while the device was off are sent.
 */
class BootReceiver : BroadcastReceiver() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface BootReceiverEntryPoint {
        fun updateScheduledMessageAlarms(): UpdateScheduledMessageAlarms
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        val updateScheduledMessageAlarms = EntryPointAccessors
            .fromApplication(context, BootReceiverEntryPoint::class.java)
            .updateScheduledMessageAlarms()
        val pendingResult = goAsync()
        updateScheduledMessageAlarms.execute(Unit, ReceiverResultFunction(pendingResult, 0))
    }

    companion object {

        /** Ends the broadcast once the work it started is done. */
        @JvmStatic
        fun finishResult(result: PendingResult): Any {
            result.finish()
            return Unit
        }

    }

}

package com.soltetix.sms.text.data.manager

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.AlarmManagerCompat

/**
 * Sets the alarms that send scheduled messages.
 */
class AlarmManagerImpl(private val context: Context) {

    /**
     * The broadcast that sends the scheduled message with [id] when its alarm fires; the same id
     * gives the same pending intent, so setting it again moves the alarm.
     */
    fun getScheduledMessageIntent(id: Long): PendingIntent {
        val intent = Intent().setClassName(context, SEND_SCHEDULED_MESSAGE_RECEIVER)
            .putExtra(EXTRA_ID, id)
        return PendingIntent.getBroadcast(context, id.toInt(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Fires [intent] at [date] (epoch milliseconds), also while the device idles; exactly when the
     * system lets the app set exact alarms.
     */
    fun setAlarm(date: Long, intent: PendingIntent) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val exact = Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()
        if (exact) {
            AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, date, intent)
        } else {
            AlarmManagerCompat.setAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, date, intent)
        }
    }

    companion object {
        /** The scheduled message's id, a Long extra of [getScheduledMessageIntent]'s intent. */
        const val EXTRA_ID = "id"

        private const val SEND_SCHEDULED_MESSAGE_RECEIVER =
            "com.soltetix.sms.text.data.receiver.SendScheduledMessageReceiver"
    }

}

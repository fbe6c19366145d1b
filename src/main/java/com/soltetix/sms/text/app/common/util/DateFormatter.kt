package com.soltetix.sms.text.app.common.util

import android.content.Context
import android.icu.text.SimpleDateFormat
import android.text.format.DateFormat
import com.soltetix.sms.text.app.common.util.extensions.isThisWeek
import com.soltetix.sms.text.app.common.util.extensions.isThisYear
import com.soltetix.sms.text.app.common.util.extensions.isToday
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Formats dates for lists and screens, shorter the more recent they are, in the device's locale
 * and 12/24-hour setting.
 */
class DateFormatter(private val context: Context) {

    /**
     * A conversation's date in a list: the time today, the weekday this week, the month and day
     * this year, else the numeric date.
     */
    fun getConversationTimestamp(date: Long): String {
        val now = Calendar.getInstance()
        val then = calendar(date)
        return when {
            now.isToday(then) -> getFormatter("h:mm a").format(Date(date))
            now.isThisWeek(then) -> getFormatter("E").format(Date(date))
            now.isThisYear(then) -> getFormatter("MMM d").format(Date(date))
            else -> getFormatter("MM/d/yy").format(Date(date))
        }
    }

    /**
     * A message's date: the time today, with the weekday this week, with the month and day this
     * year, else with the full date.
     */
    fun getMessageTimestamp(date: Long): String {
        val now = Calendar.getInstance()
        val then = calendar(date)
        return when {
            now.isToday(then) -> getFormatter("h:mm a").format(Date(date))
            now.isThisWeek(then) -> getFormatter("E h:mm a").format(Date(date))
            now.isThisYear(then) -> getFormatter("MMM d, h:mm a").format(Date(date))
            else -> getFormatter("MMM d yyyy, h:mm a").format(Date(date))
        }
    }

    /**
     * When a scheduled message goes: the time today, with the month and day this year, else with
     * the full date.
     */
    fun getScheduledTimestamp(date: Long): String {
        val now = Calendar.getInstance()
        val then = calendar(date)
        return when {
            now.isToday(then) -> getFormatter("h:mm a").format(Date(date))
            now.isThisYear(then) -> getFormatter("MMM d h:mm a").format(Date(date))
            else -> getFormatter("MMM d yyyy h:mm a").format(Date(date))
        }
    }

    /** The full date and time to the second, for details and backups. */
    fun getDetailedTimestamp(date: Long): String = getFormatter("M/d/y, h:mm:ss a").format(Date(date))

    private fun calendar(date: Long): Calendar = Calendar.getInstance().apply { timeInMillis = date }

    /**
     * The locale's best form of [pattern], with 24-hour times when the device uses them: in en-US
     * "h:mm a" stays "h:mm a" on a 12-hour device and becomes "HH:mm" on a 24-hour one. The best
     * forms may use ICU's letters (such as "ccc" for a weekday), so ICU's formatter reads them.
     */
    private fun getFormatter(pattern: String): SimpleDateFormat {
        var formattedPattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), pattern)
        if (DateFormat.is24HourFormat(context)) {
            formattedPattern = formattedPattern
                .replace("h", "HH")
                .replace("K", "HH")
                .replace(" a", "")
        }
        return SimpleDateFormat(formattedPattern, Locale.getDefault())
    }
}

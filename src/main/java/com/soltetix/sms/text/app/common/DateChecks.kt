package com.soltetix.sms.text.app.common

import com.soltetix.sms.text.app.common.util.extensions.isToday
import java.util.Calendar

/** Whether [timeInMillis] falls on today's date in the default time zone. */
fun isToday(timeInMillis: Long): Boolean {
    val then = Calendar.getInstance().apply { this.timeInMillis = timeInMillis }
    return Calendar.getInstance().isToday(then)
}

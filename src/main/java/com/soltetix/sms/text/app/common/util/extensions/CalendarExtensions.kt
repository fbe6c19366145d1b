package com.soltetix.sms.text.app.common.util.extensions

import java.util.Calendar

/** Whether [other] falls on this calendar's day. */
fun Calendar.isToday(other: Calendar): Boolean =
    isThisYear(other) && get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)

/** Whether [other] falls in this calendar's week (weeks start on the locale's first day). */
fun Calendar.isThisWeek(other: Calendar): Boolean =
    isThisYear(other) && get(Calendar.WEEK_OF_YEAR) == other.get(Calendar.WEEK_OF_YEAR)

/** Whether [other] falls in this calendar's year. */
fun Calendar.isThisYear(other: Calendar): Boolean = get(Calendar.YEAR) == other.get(Calendar.YEAR)

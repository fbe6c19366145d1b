/*
 * Checks that conversation timestamps get coarser with age: a clock time for today, a weekday name
 * for another day of this week, and a numeric date for an older year. Before each test the default
 * locale is forced to US, because the expected strings use US formats, and after each test it is
 * restored. Every instant is set to noon, so a time-zone offset cannot move it onto another day.
 */
package com.soltetix.sms.text.app.common.util

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateFormatterTest {

    private val defaultLocale = Locale.getDefault()

    private val formatter by lazy { DateFormatter(RuntimeEnvironment.getApplication()) }

    @Before
    fun useUsEnglish() = Locale.setDefault(Locale.US)

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    private fun noon(calendar: Calendar): Long = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 12)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    @Test
    fun conversationDatesAreShorterTheMoreRecentTheyAre() {
        val today = Calendar.getInstance()
        // Another day of this week (and year), before or after today.
        val otherDay = (Calendar.SUNDAY..Calendar.SATURDAY).asSequence()
            .map { day -> (today.clone() as Calendar).apply { set(Calendar.DAY_OF_WEEK, day) } }
            .first { it.get(Calendar.YEAR) == today.get(Calendar.YEAR) && it.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR) }
        val older = Calendar.getInstance().apply { set(2000, Calendar.JANUARY, 5) }

        assertEquals("12:00 PM", formatter.getConversationTimestamp(noon(today)))
        // The expected weekday is computed with the same "EEE" pattern instead of being written
        // out, because the chosen day depends on the date the test runs.
        assertEquals(SimpleDateFormat("EEE", Locale.US).format(noon(otherDay)), formatter.getConversationTimestamp(noon(otherDay)))
        // January 5, 2000 is expected as a two-digit month, an unpadded day and a two-digit year:
        // "01/5/00".
        assertEquals("01/5/00", formatter.getConversationTimestamp(noon(older)))
    }
}

/*
 * Stores a text size before opening SettingsActivity, then checks that the text size row shows it.
 * It also checks that clicking the unread-at-top row both stores true and checks that row's
 * switch.
 */
package com.soltetix.sms.text.app.feature.settings

import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.App
import com.soltetix.sms.text.app.common.widget.PreferenceView
import com.soltetix.sms.text.app.common.widget.QkSwitch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The settings screen shows the stored settings, and a row's click changes its setting. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    /**
     * A getter, so each read fetches the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @After
    fun releaseWorkManager() {
        // Clears the WorkManager instance held statically for the next test's application.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun clickingUnreadAtTopTurnsItOnAndShowsIt() {
        // Index 2 is set before the activity starts, so the summary is built from the stored
        // value.
        app.prefs.textSize.set(2)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val row = activity.findViewById<PreferenceView>(R.id.settings_unread_at_top)
        // The switch is the first child of the row's widget frame; the cast fails if the widget
        // type changes.
        val switch = row.binding.widgetFrame.getChildAt(0) as QkSwitch
        // The summary must be entry 2 of the options array, matching the stored index 2.
        assertEquals(activity.resources.getStringArray(R.array.settings_text_size_options)[2],
            activity.findViewById<PreferenceView>(R.id.settings_text_size).summary)
        // Unread-at-top starts off on a fresh install.
        assertFalse(switch.isChecked)

        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(app.prefs.unreadAtTop.get())
        // Both the stored value and the switch reflect the click.
        assertTrue(switch.isChecked)
    }

}

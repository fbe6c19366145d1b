/*
 * Opens the notification settings for annThread as the conversation info screen would. It flips
 * the wake row and checks that the value is stored under that thread only, while Bob's thread and
 * the global value stay off.
 */
package com.soltetix.sms.text.app.feature.notificationprefs

import android.content.Intent
import android.os.Looper
import androidx.appcompat.widget.SwitchCompat
import androidx.work.impl.WorkManagerImpl
import com.soltetix.sms.text.data.DataFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notification settings of one conversation, started as the conversation info screen starts them. */
@RunWith(RobolectricTestRunner::class)
class NotificationPrefsActivityTest {

    @After
    fun releaseWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun aSwitchIsStoredForThatConversationOnly() {
        val data = DataFixture().apply { syncAll() }
        val ann = data.annThread
        val intent = Intent(data.context, NotificationPrefsActivity::class.java).putExtra("threadId", ann)
        val activity = Robolectric.buildActivity(NotificationPrefsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ann", activity.binding.toolbar.subtitle)
        val wake = activity.layout.wake
        // The row's switch is the first child of its widget frame; the cast fails if the row's
        // layout changes.
        val switch = wake.binding.widgetFrame.getChildAt(0) as SwitchCompat
        assertFalse(switch.isChecked)

        // The click goes to the whole row, not the switch; the row toggles the switch and stores
        // the value.
        wake.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(switch.isChecked)
        val prefs = activity.preferences
        assertTrue(prefs.wake(ann).get())
        // The same key for another thread stays false.
        assertFalse(prefs.wake(data.bobThread).get())
        // With no thread id, wake() reads the global setting, which must also stay false.
        assertFalse(prefs.wake().get())
    }

}

/*
 * Checks the home screen widget against the synced fixture data. WidgetService's view factory must
 * hold one row per conversation, with Bob's row showing his last message. An update broadcast to
 * WidgetProvider must draw the unread count into the widget bound to id 7.
 */
package com.soltetix.sms.text.app.feature.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.App
import com.soltetix.sms.text.data.DataFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home-screen widget: its rows come from the stored conversations, and it redraws on update. */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {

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
    fun theServiceListsTheStoredConversations() {
        val data = DataFixture().apply { syncAll() }
        val service = Robolectric.buildService(WidgetService::class.java).create().get()
        val rows = service.onGetViewFactory(Intent(app, WidgetService::class.java))
        // Loads the rows, as the widget host would before asking for the count or the views.
        rows.onDataSetChanged()

        assertEquals(2, rows.count)
        // The ids are compared as a set, so the row order does not matter.
        val ids = (0 until rows.count).map { rows.getItemId(it) }
        assertEquals(setOf(data.annThread, data.bobThread), ids.toSet())
        // getViewAt returns remote views; apply inflates them under a throwaway parent so the
        // snippet text can be read.
        val bobRow = rows.getViewAt(ids.indexOf(data.bobThread)).apply(app, FrameLayout(app))
        // "Yes" is the latest of Bob's fixture messages.
        assertEquals("Yes", bobRow.findViewById<TextView>(R.id.snippet).text.toString())
    }

    @Test
    fun anUpdateDrawsTheWidgetWithTheUnreadCount() {
        val data = DataFixture().apply { syncAll() }
        val manager = AppWidgetManager.getInstance(app)
        // Binds id 7 to the provider, so the shadow manager keeps the views drawn for that id.
        shadowOf(manager).bindAppWidgetId(7, ComponentName(app, WidgetProvider::class.java))
        // The expected count is taken from the repository instead of a fixed number, so it follows
        // any change to the fixture.
        val unread = data.conversations.getConversations(false).count { it.unread }

        // onReceive is called directly with the update action and only id 7 in the ids extra.
        WidgetProvider().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7)))

        // The views last drawn for id 7 by the update.
        val widget = shadowOf(manager).getViewFor(7)
        assertEquals(app.getString(R.string.widget_unread, unread),
            widget.findViewById<TextView>(R.id.widget_unread).text.toString())
    }
}

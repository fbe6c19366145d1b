/*
 * Covers the scheduled messages screen. Each test stores one message for BOB an hour ahead through
 * the fixture's scheduled message repository, opens ScheduledActivity, taps the row and picks an
 * option in the dialog that opens. "Send now" must reach the shadow SmsManager and remove the
 * stored message, while "delete" must remove it without sending anything. Neither the list nor the
 * dialog has a window, so both are laid out by hand before rows are read or clicked, and withText
 * finds the option row by its label.
 */
package com.soltetix.sms.text.app.feature.scheduled

import android.os.Looper
import android.telephony.SmsManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.soltetix.sms.text.R
import com.soltetix.sms.text.data.DataFixture.Companion.BOB
import com.soltetix.sms.text.domain.interactor.InteractorFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The scheduled messages screen lists a scheduled message; "send now" sends it, "delete" drops it. */
@RunWith(RobolectricTestRunner::class)
class ScheduledActivityTest {

    /**
     * A fresh fixture is built in setUp for each test.
     */
    private lateinit var fixture: InteractorFixture

    @Before
    fun setUp() {
        fixture = InteractorFixture()
    }

    @After
    fun tearDown() {
        fixture.release()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aListedMessageIsSentNowFromItsOptions() {
        // Keeps the stored id, so the message can be looked up again after the option runs.
        val id = schedule("See you at noon")
        val (activity, list) = openScreen()
        assertEquals(1, list.childCount)
        // The row's countText view shows the message body.
        assertEquals("See you at noon", list.getChildAt(0).findViewById<TextView>(R.id.countText).text.toString())

        choose(activity, list, R.string.scheduled_options_send)

        val sent = shadowOf(SmsManager.getDefault()).lastSentMultipartTextMessageParams
        assertEquals(BOB, sent.destinationAddress)
        assertEquals(listOf("See you at noon"), sent.parts)
        // Sending now removes the message from the store, not just from the list.
        assertNull(fixture.scheduledMessages.getScheduledMessage(id))
        // The adapter is empty afterwards, so the row is gone from the screen as well.
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun aDeletedMessageLeavesTheListUnsent() {
        val id = schedule("Never mind")
        val (activity, list) = openScreen()

        choose(activity, list, R.string.scheduled_options_delete)

        // No SMS was sent at all during this test.
        assertNull(shadowOf(SmsManager.getDefault()).lastSentMultipartTextMessageParams)
        assertNull(fixture.scheduledMessages.getScheduledMessage(id))
        assertEquals(0, list.adapter!!.itemCount)
    }

    private fun schedule(body: String): Long {
        // 3_600_000 ms puts the message one hour after now, so it is still pending when the screen
        // opens.
        fixture.scheduledMessages.saveScheduledMessage(System.currentTimeMillis() + 3_600_000, -1, listOf(BOB), false,
            body, listOf())
        // single() fails unless exactly one scheduled message is stored, so each test needs an
        // empty store to start with.
        return fixture.scheduledMessages.getScheduledMessages().single().id
    }

    private fun openScreen(): Pair<ScheduledActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(ScheduledActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Without a layout pass the list has no children to read or click.
        layOut(list)
        return activity to list
    }

    /** Taps the first scheduled message, then [option] in its options. */
    private fun choose(activity: ScheduledActivity, list: RecyclerView, option: Int) {
        // Tapping the first row opens its options dialog.
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The most recent dialog is the options dialog; its decor view is the root that is
        // searched.
        val options = ShadowDialog.getLatestDialog().window!!.decorView
        layOut(options)
        // The label comes from the same string resource the dialog uses, so it matches the text
        // shown. The !! fails the test if no row shows it.
        withText(options, activity.getString(option))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun layOut(view: View) {
        // The width is exactly 1080 and the height is at most 1920, so the dialog content is sized
        // to fit.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, 1920)
    }

    /** The clickable row of [root] that shows [text]. */
    private fun withText(root: View, text: String): View? {
        // On a match it climbs to the nearest clickable ancestor, since the label itself may not
        // take clicks. If none is clickable, it stops at the topmost view.
        if (root is TextView && root.text.toString() == text) {
            var view: View = root
            while (!view.isClickable && view.parent is View) view = view.parent as View
            return view
        }
        // Searches depth first and returns the first match, so an earlier row with the same text
        // would win.
        if (root is ViewGroup) (0 until root.childCount).forEach { i -> withText(root.getChildAt(i), text)?.let { return it } }
        // Null when no TextView in the tree shows the text.
        return null
    }

}

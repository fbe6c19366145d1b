/*
 * Drives MainActivity on Robolectric over the DataFixture data. One test makes the app the default
 * SMS package and lets the screen's own first sync fill the list. It then selects a row with a
 * long press and archives it, checking both the list and the repository. The other test leaves the
 * role unset and expects the list to be hidden and a role request to be started. The list fills
 * from background work, so the await helper polls the main looper instead of asserting once.
 */
package com.soltetix.sms.text.app.feature.main

import android.app.role.RoleManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.soltetix.sms.text.R
import com.soltetix.sms.text.data.DataFixture
import com.soltetix.sms.text.data.DataFixture.Companion.BOB
import com.soltetix.sms.text.databinding.ConversationListItemBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTelephony

/** The main screen over the two conversations of the data fixture. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun release() {
        // Resets the default SMS package, so a test that expects no role is not affected by one
        // that set it.
        ShadowTelephony.ShadowSms.reset()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aFirstStartListsTheConversationsByNameAndArchivingASelectedOneMovesItOut() {
        // A fresh install: the screen's first sync copies the messages and the address book
        val data = DataFixture()
        // Without this the screen takes the role request path tested below.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(data.context.packageName)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        // Bob has no contact, so his row shows the raw number BOB, while Ann's row shows her
        // contact name.
        await(listOf(BOB, "Ann")) { titles(list) }

        // A long press selects Bob's conversation and offers the archive action
        list.getChildAt(0).performLongClick()
        // The archive action becomes visible only once a selection exists, so this waits for it
        // rather than checking once.
        val archive = activity.binding.toolbar.menu.findItem(R.id.archive)
        await(true) { archive.isVisible }
        // The compose button is hidden while a conversation is selected.
        assertEquals(View.GONE, activity.binding.compose.visibility)
        activity.binding.toolbar.menu.performIdentifierAction(R.id.archive, 0)

        await(listOf("Ann")) { titles(list) }
        assertTrue(data.conversations.getConversation(data.bobThread)!!.archived)
        // The archived query must return only Bob's thread.
        assertEquals(listOf(data.bobThread),
            data.conversations.getConversations(unreadAtTop = false, archived = true).map { it.id })
    }

    @Test
    fun withoutTheDefaultSmsRoleTheScreenAsksForItInsteadOfListing() {
        // The data is synced before the screen opens, so an empty list here can only come from the
        // missing role.
        DataFixture().syncAll()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.binding.llDefaultSms.isShown)
        assertFalse(activity.binding.recyclerView.isShown)
        // The screen itself starts the platform's role request.
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(activity).nextStartedActivity.action)
    }

    /**
     * Only children that are attached and laid out are read, so this shows what is on screen, not
     * the whole adapter.
     */
    private fun titles(list: RecyclerView): List<String> = (0 until list.childCount).map { i ->
        ConversationListItemBinding.bind(list.getChildAt(i)).contactName.text.toString()
    }

    /** Runs the main thread's queue until [actual] gives [expected], while background work goes on. */
    private fun <T> await(expected: T, actual: () -> T) {
        // Up to 100 rounds with 50 ms sleeps, about five seconds, giving background threads time
        // to post their results.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (actual() == expected) return
            Thread.sleep(50)
        }
        // Fails with the expected value and the value last seen.
        assertEquals(expected, actual())
    }
}

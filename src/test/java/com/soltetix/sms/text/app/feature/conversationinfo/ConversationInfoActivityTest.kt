/*
 * Drives the conversation info screen over the synced data fixture, opened with a threadId extra
 * as the app opens it. The IO scheduler is replaced with a trampoline, so after the main looper is
 * idled the store and the screen are up to date. The tests check that the recipient is shown; that
 * archiving changes both the stored conversation and the row title; that the notifications row
 * opens the prefs screen for the same thread; and that the screen finishes when its conversation
 * is deleted.
 */
package com.soltetix.sms.text.app.feature.conversationinfo

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.widget.PreferenceView
import com.soltetix.sms.text.app.feature.notificationprefs.NotificationPrefsActivity
import com.soltetix.sms.text.data.DataFixture
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The conversation info screen, started as the app starts it, over the synced fake providers. */
@RunWith(RobolectricTestRunner::class)
class ConversationInfoActivityTest {

    private lateinit var data: DataFixture

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        data = DataFixture().apply { syncAll() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun showsTheRecipientsAndArchivesTheConversation() {
        val ann = data.annThread
        val intent = Intent(data.context, ConversationInfoActivity::class.java).putExtra("threadId", ann)
        val activity = Robolectric.buildActivity(ConversationInfoActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The screen's content is a RecyclerView, the first child of the change handler frame
        // layout.
        val list = activity.binding.changeHandlerFrameLayout.getChildAt(0) as RecyclerView

        // Ann, the one recipient, by name and number
        assertTrue(texts(list).containsAll(listOf("Ann", DataFixture.ANN_MOBILE)))

        val archive = list.findViewById<PreferenceView>(R.id.archive)
        assertEquals("Archive", archive.title)
        archive.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(data.conversations.getConversation(ann)!!.archived)
        // After the idle the row is looked up again, and its title has turned to "Unarchive".
        assertEquals("Unarchive", list.findViewById<PreferenceView>(R.id.archive).title)

        // Its notification settings open for this conversation
        list.findViewById<PreferenceView>(R.id.notifications).performClick()
        // Activities started from the screen are recorded on the application, so the next one is
        // read from there.
        val next = shadowOf(data.context as android.app.Application).nextStartedActivity
        assertEquals(NotificationPrefsActivity::class.java.name, next.component!!.className)
        // The default is 0, so a missing extra fails the check.
        assertEquals(ann, next.getLongExtra("threadId", 0))
    }

    @Test
    fun closesWhenTheConversationIsDeleted() {
        val intent = Intent(data.context, ConversationInfoActivity::class.java).putExtra("threadId", data.bobThread)
        val activity = Robolectric.buildActivity(ConversationInfoActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)

        // The conversation is deleted through the repository, not the UI, so the screen must react
        // to the change in the store.
        data.conversations.deleteConversations(data.bobThread)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
    }

    /** The texts of the shown text views under [view]. */
    private fun texts(view: View): List<String> = when {
        // A view that is INVISIBLE or GONE is skipped along with all its children, so only text a
        // user would see is collected.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { i -> texts(view.getChildAt(i)) }
        else -> emptyList()
    }

}

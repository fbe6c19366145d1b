/*
 * Starts the quick reply popup for Bob's thread through the application's real component, and
 * checks that it shows his two messages. It then types and sends a reply, checking what reached
 * the shadow SmsManager and the stored conversation. An InteractorFixture is built before each
 * test and released after it, and the WorkManager instance is cleared as well.
 */
package com.soltetix.sms.text.app.feature.reply

import android.content.Intent
import android.os.Looper
import android.telephony.SmsManager
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.soltetix.sms.text.R
import com.soltetix.sms.text.data.DataFixture.Companion.BOB
import com.soltetix.sms.text.domain.interactor.InteractorFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The quick reply popup, started by the app's real App and graph on the fake providers. */
@RunWith(RobolectricTestRunner::class)
class ReplyActivityTest {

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
        // Released before WorkManager is cleared, so nothing from this test reaches the next one.
        fixture.release()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun showsTheConversationAndSendsTheReply() {
        val bob = fixture.data.bobThread
        val intent = Intent(RuntimeEnvironment.getApplication(), ReplyActivity::class.java).putExtra("threadId", bob)
        val activity = Robolectric.buildActivity(ReplyActivity::class.java, intent).setup().get()
        // Bob's two fixture messages, oldest first.
        assertEquals(listOf("Are you there?", "Yes"), texts(activity.binding.messages))

        activity.binding.message.setText("Call you later")
        activity.binding.send.performClick()
        // Runs the send work posted to the main thread, so the checks see its results.
        shadowOf(Looper.getMainLooper()).idle()

        // The reply goes out as a multipart message; a short body gives exactly one part.
        val sent = shadowOf(SmsManager.getDefault()).lastSentMultipartTextMessageParams
        assertEquals(BOB, sent.destinationAddress)
        assertEquals(listOf("Call you later"), sent.parts)
        // The sent reply becomes the conversation's last message.
        assertEquals("Call you later", fixture.data.conversations.getConversation(bob)!!.lastMessage!!.body)
        // Before sending, the fixture's "Yes" was unread, so the reply must also mark the thread
        // read.
        assertTrue(fixture.data.messages.getUnreadMessages(bob).isEmpty())
    }

    private fun texts(list: RecyclerView): List<String> {
        // In a Robolectric test the list has no window, so it is measured and laid out by hand. At
        // 1080 by 4000 it is tall enough for both rows to be attached.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Reads the text of attached children only, so rows outside the laid-out area would be
        // missing.
        return list.children.map { it.findViewById<TextView>(R.id.message_text).text.toString() }.toList()
    }
}

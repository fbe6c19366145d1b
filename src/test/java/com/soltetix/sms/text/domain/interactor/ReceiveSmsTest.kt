/*
 * Passes a received SMS through SmsReceiver.handleSms into the real ReceiveSms interactor, then
 * checks where it is stored, how it is notified and how blocking treats it. receive builds the
 * SMS_DELIVER intent from the fixture's hand-encoded PDU, so the path runs from the broadcast to
 * the stored message and the posted notification on the calling thread. The tests cover a plain
 * message, the per-conversation notification prefs, and a blocked sender with dropping left as it
 * is and turned off.
 */
package com.soltetix.sms.text.domain.interactor

import android.app.Notification
import androidx.core.app.NotificationCompat
import com.soltetix.sms.text.app.feature.reply.ReplyActivity
import com.soltetix.sms.text.data.DataFixture.Companion.BOB
import com.soltetix.sms.text.data.receiver.SmsReceiver
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReceiveSmsTest {

    private lateinit var fixture: InteractorFixture
    private var bob = 0L

    @Before
    fun setUp() {
        fixture = InteractorFixture()
        bob = fixture.data.bobThread
    }

    @After
    fun tearDown() = fixture.release()

    /**
     * smsDeliver encodes only plain ASCII in the 7-bit alphabet, so the addresses and texts passed
     * here stay ASCII. The assertions rely on BOB resolving to the seeded bobThread conversation.
     */
    private fun receive(address: String, text: String) = SmsReceiver.handleSms(InteractorFixture.smsDeliver(address, text),
        fixture.receiveSms, RuntimeEnvironment.getApplication())

    @Test
    fun storesTheMessageInItsConversationAndNotifiesIt() {
        receive(BOB, "Call me back")

        val conversation = fixture.data.conversations.getConversation(bob)!!
        assertEquals("Call me back", conversation.lastMessage?.body)
        assertFalse(conversation.lastMessage!!.read)
        // The unread list must hold the seeded "Yes" and then the new text, in that order, so the
        // seeded reply is itself unread.
        assertEquals(listOf("Yes", "Call me back"), fixture.data.messages.getUnreadMessages(bob).map { it.body })
        // The provider row, and not only the app store, must carry Bob's thread id. This shows the
        // message was written to the sms table under his existing thread.
        assertTrue(fixture.data.providers.rows("sms", "body = ?", "Call me back").single()["thread_id"] == bob)

        val notification = fixture.notification(bob)
        assertNotNull(notification)
        // The action titles are checked in the order the user sees them, so adding or reordering
        // actions in the notification manager breaks this assertion.
        assertEquals(listOf("Mark read", "Reply", "Delete", "Call"), notification!!.actions.map { it.title.toString() })
        // One to one: the sender names the messages, no conversation title repeats it
        assertNull(notification.extras.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE))
    }

    @Test
    fun followsTheConversationsNotificationSettings() {
        // With notifications off for this thread, no notification is posted for the incoming text.
        fixture.data.prefs.notifications(bob).set(false)
        receive(BOB, "Call me back")
        assertNull(fixture.notification(bob))

        fixture.data.prefs.notifications(bob).set(true)
        // With both sound and vibration off, the notification is expected in the silent group
        // instead of an audible one.
        fixture.data.prefs.sound(bob).set(false)
        fixture.data.prefs.vibration(bob).set(false)
        // Turning qkreply on makes the receive path start ReplyActivity for the thread.
        // Robolectric records that start as the next started activity, and its threadId extra must
        // equal bob.
        fixture.data.prefs.qkreply(bob).set(true)
        receive(BOB, "Are you there")
        assertEquals(NotificationCompat.GROUP_KEY_SILENT, fixture.notification(bob)!!.group)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ReplyActivity::class.java.name, popup.component!!.className)
        assertEquals(bob, popup.getLongExtra("threadId", 0))
    }

    @Test
    fun dropsTheMessageOfABlockedSender() {
        // The drop pref is left untouched here, and the message is then dropped: it never reaches
        // the provider, and the last message stays the seeded "Yes".
        fixture.data.blocking.blockNumber(BOB)

        receive(BOB, "Call me back")

        assertTrue(fixture.data.providers.rows("sms", "body = ?", "Call me back").isEmpty())
        assertEquals("Yes", fixture.data.conversations.getConversation(bob)?.lastMessage?.body)
        assertNull(fixture.notification(bob))
    }

    @Test
    fun keepsTheMessageOfABlockedSenderUnnotifiedWhenNotDropping() {
        fixture.data.blocking.blockNumber(BOB)
        // With drop off, the blocked sender's message is kept and the conversation is flagged
        // blocked, but still no notification is posted.
        fixture.data.prefs.drop.set(false)

        receive(BOB, "Call me back")

        val conversation = fixture.data.conversations.getConversation(bob)!!
        assertEquals("Call me back", conversation.lastMessage?.body)
        assertTrue(conversation.blocked)
        assertNull(fixture.notification(bob))
    }
}

package com.soltetix.sms.text.domain.interactor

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

    private fun receive(address: String, text: String) = SmsReceiver.handleSms(InteractorFixture.smsDeliver(address, text),
        fixture.receiveSms, RuntimeEnvironment.getApplication())

    @Test
    fun storesTheMessageInItsConversationAndNotifiesIt() {
        receive(BOB, "Call me back")

        val conversation = fixture.data.conversations.getConversation(bob)!!
        assertEquals("Call me back", conversation.lastMessage?.body)
        assertFalse(conversation.lastMessage!!.read)
        assertEquals(listOf("Yes", "Call me back"), fixture.data.messages.getUnreadMessages(bob).map { it.body })
        assertTrue(fixture.data.providers.rows("sms", "body = ?", "Call me back").single()["thread_id"] == bob)

        val notification = fixture.notification(bob)
        assertNotNull(notification)
        assertEquals(listOf("Mark read", "Reply", "Delete", "Call"), notification!!.actions.map { it.title.toString() })
    }

    @Test
    fun dropsTheMessageOfABlockedSender() {
        fixture.data.blocking.blockNumber(BOB)

        receive(BOB, "Call me back")

        assertTrue(fixture.data.providers.rows("sms", "body = ?", "Call me back").isEmpty())
        assertEquals("Yes", fixture.data.conversations.getConversation(bob)?.lastMessage?.body)
        assertNull(fixture.notification(bob))
    }

    @Test
    fun keepsTheMessageOfABlockedSenderUnnotifiedWhenNotDropping() {
        fixture.data.blocking.blockNumber(BOB)
        fixture.data.prefs.drop.set(false)

        receive(BOB, "Call me back")

        val conversation = fixture.data.conversations.getConversation(bob)!!
        assertEquals("Call me back", conversation.lastMessage?.body)
        assertTrue(conversation.blocked)
        assertNull(fixture.notification(bob))
    }
}

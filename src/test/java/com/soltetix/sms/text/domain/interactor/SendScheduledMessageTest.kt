/*
 * Checks that SendScheduledMessage sends a due scheduled SMS and removes its schedule entry. The
 * fixture gives it its own SendMessage instance over the same repositories, so the sent text still
 * shows up in Bob's conversation.
 */
package com.soltetix.sms.text.domain.interactor

import android.telephony.SmsManager
import com.soltetix.sms.text.data.DataFixture.Companion.BOB
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SendScheduledMessageTest {

    private lateinit var fixture: InteractorFixture

    @Before
    fun setUp() {
        fixture = InteractorFixture()
    }

    @After
    fun tearDown() = fixture.release()

    @Test
    fun sendsTheDueMessageAndRemovesItFromTheSchedule() {
        // The message is due one minute in the past, goes to BOB alone and has no attachments.
        // single() fails the test if the repository holds any other entry.
        fixture.scheduledMessages.saveScheduledMessage(System.currentTimeMillis() - 60_000, -1, listOf(BOB), false,
            "Happy birthday", listOf())
        val id = fixture.scheduledMessages.getScheduledMessages().single().id

        fixture.sendScheduledMessage.execute(id)

        val sent = shadowOf(SmsManager.getDefault()).lastSentMultipartTextMessageParams
        assertEquals(BOB, sent.destinationAddress)
        assertEquals(listOf("Happy birthday"), sent.parts)
        // The conversation is looked up by the seeded bobThread id, so the sent text must have
        // landed in Bob's existing thread.
        assertEquals("Happy birthday", fixture.data.conversations.getConversation(fixture.data.bobThread)!!.lastMessage?.body)
        // getScheduledMessage returns null once the entry has been removed after sending.
        assertNull(fixture.scheduledMessages.getScheduledMessage(id))
    }

}

/*
 * Follows an outgoing SMS through three steps. SendMessage writes it to the outbox and hands it to
 * SmsManager. MarkSent then moves it to the sent box, and MarkDelivered records a complete
 * delivery status in both the app store and the sms provider row. The fixture's proxy SMS service
 * answers SmsManager's question about the default SIM before the shadowed send.
 */
package com.soltetix.sms.text.domain.interactor

import android.provider.Telephony.Sms
import android.telephony.SmsManager
import com.soltetix.sms.text.data.DataFixture.Companion.BOB
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SendMessageTest {

    private lateinit var fixture: InteractorFixture
    private var bob = 0L

    @Before
    fun setUp() {
        fixture = InteractorFixture()
        bob = fixture.data.bobThread
    }

    @After
    fun tearDown() = fixture.release()

    @Test
    fun handsTheSmsToTheRadioThenMarksItSentAndDelivered() {
        fixture.sendMessage.execute(SendMessage.Params(-1, bob, listOf(BOB), "On my way"))

        // The send is read from the shadow's last multipart params, so even a short one-part text
        // is recorded as a list of parts.
        val sent = shadowOf(SmsManager.getDefault()).lastSentMultipartTextMessageParams
        assertEquals(BOB, sent.destinationAddress)
        assertEquals(listOf("On my way"), sent.parts)

        val message = fixture.data.conversations.getConversation(bob)!!.lastMessage!!
        assertEquals("On my way", message.body)
        assertEquals(Sms.MESSAGE_TYPE_OUTBOX, message.boxId)

        // The steps run in order on the same app message id, and the box goes from OUTBOX to SENT
        // before delivery is recorded.
        fixture.markSent.execute(message.id)
        assertEquals(Sms.MESSAGE_TYPE_SENT, fixture.data.messages.getMessage(message.id)!!.boxId)

        fixture.markDelivered.execute(message.id)
        val delivered = fixture.data.messages.getMessage(message.id)!!
        assertEquals(Sms.STATUS_COMPLETE, delivered.deliveryStatus)
        // The provider row is found by contentId, not the app's id. Its status column comes back
        // as a Long, so the constant is widened to match.
        assertEquals(Sms.STATUS_COMPLETE.toLong(), fixture.data.providers.rows("sms", "_id = ?", "${delivered.contentId}")
            .single()["status"])
    }

}

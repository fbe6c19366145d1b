/*
 * Tests model rules that need no Android runtime: conversation titles, MMS summaries, and the
 * direction and state that a message's box gives it. The helpers build plain model objects.
 * recipient attaches a Contact only when a name is given, and a recipient without one falls back
 * to its address in titles.
 */
package com.soltetix.sms.text.domain.model

import android.provider.Telephony.Mms
import android.provider.Telephony.Sms
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ModelRulesTest {

    private fun recipient(address: String, name: String? = null) =
        Recipient(address = address, contact = name?.let { Contact(lookupKey = address, name = it) })

    private fun message(kind: String, box: Int) = Message().apply { type = kind; boxId = box }

    private fun part(mime: String, body: String? = null) = MmsPart().apply { type = mime; text = body }

    @Test
    fun conversationTitleIsItsNameElseItsRecipientsNames() {
        val conversation = Conversation(recipients = RealmList(recipient("+15550100", "Ann"), recipient("+15550101")))

        // The recipient without a contact shows its address. Names are joined with a comma and a
        // space, in recipient order.
        assertEquals("Ann, +15550101", conversation.getTitle())

        conversation.name = "Family"
        // A name set on the conversation replaces the title built from its recipients.
        assertEquals("Family", conversation.getTitle())
    }

    @Test
    fun mmsSummaryListsSubjectAndPartsButNotTheSmil() {
        val mms = message("mms", Mms.MESSAGE_BOX_INBOX).apply {
            subject = "Trip"
            parts = RealmList(part("application/smil", "<smil/>"), part("text/plain", "See you"), part("image/jpeg"))
        }

        // The SMIL part appears in neither result. The subject leads the summary, the text part
        // follows, and the image/jpeg part appears as the word Photo, each on its own line.
        assertEquals("Trip\nSee you\nPhoto", mms.getSummary())
        // getText returns only the text/plain body, without the subject.
        assertEquals("See you", mms.getText())
    }

    @Test
    fun directionFollowsTheBoxOfEachKind() {
        // Direction is checked for both SMS and MMS, each with its own box constant. Only the sent
        // SMS counts as the user's own.
        assertFalse(message("sms", Sms.MESSAGE_TYPE_INBOX).isMe())
        assertFalse(message("mms", Mms.MESSAGE_BOX_INBOX).isMe())
        assertTrue(message("sms", Sms.MESSAGE_TYPE_SENT).isMe())

        // A failed SMS counts as failed but not as sending, while an outbox SMS counts as sending.
        val failed = message("sms", Sms.MESSAGE_TYPE_FAILED)
        assertTrue(failed.isFailedMessage())
        assertFalse(failed.isSending())
        assertTrue(message("sms", Sms.MESSAGE_TYPE_OUTBOX).isSending())
    }
}

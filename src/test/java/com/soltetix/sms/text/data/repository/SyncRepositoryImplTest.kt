/*
 * Syncs the fake providers into the store and reads the result back through the repositories. The
 * first test checks contacts, conversation order and titles, recipients, messages with their MMS
 * part, and sync progress. The second adds one provider sms after a full sync and copies just that
 * message by its uri.
 */
package com.soltetix.sms.text.data.repository

import com.soltetix.sms.text.data.DataFixture
import com.soltetix.sms.text.data.DataFixture.Companion.ANN_KEY
import com.soltetix.sms.text.data.DataFixture.Companion.ANN_MOBILE
import com.soltetix.sms.text.data.DataFixture.Companion.ANN_WORK
import com.soltetix.sms.text.data.DataFixture.Companion.BOB
import com.soltetix.sms.text.domain.repository.SyncRepository.SyncProgress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SyncRepositoryImplTest {

    @Test
    fun syncCopiesTheProvidersIntoTheStoreThatTheRepositoriesRead() {
        val fixture = DataFixture()
        // Subscribing before the sync records every progress state.
        val progress = fixture.sync.syncProgress.test()

        fixture.syncAll()

        // Contacts: Ann with both numbers
        val contact = fixture.contacts.getContacts().single()
        assertEquals(ANN_KEY, contact.lookupKey)
        // Both numbers belong to one contact, in this order.
        assertEquals(listOf(ANN_MOBILE, ANN_WORK), contact.numbers.map { it.address })
        assertEquals("Ann", fixture.contacts.getUnmanagedContact(ANN_KEY)?.name)

        // Conversations newest first, with their recipients, Ann's linked to her contact
        val conversations = fixture.conversations.getConversations(unreadAtTop = false)
        assertEquals(listOf(fixture.bobThread, fixture.annThread), conversations.map { it.id })
        assertEquals("Ann", conversations[1].getTitle())
        // BOB has no contact, as 413 checks, so the title falls back to the address.
        assertEquals(BOB, conversations[0].getTitle())
        assertEquals(setOf(ANN_MOBILE, BOB), fixture.conversations.getRecipients().map { it.address }.toSet())
        assertNull(fixture.conversations.getRecipients().single { it.address == BOB }.contact)

        // Messages oldest first; the MMS with its part, dated in milliseconds
        val annMessages = fixture.messages.getMessages(fixture.annThread)
        assertEquals(listOf("Hi", "Hello Ann", "See photo"), annMessages.map { it.getText() })
        val mms = annMessages.last()
        assertTrue(mms.isMms())
        assertEquals(3_000_000L, mms.date)
        assertEquals(listOf(70L), mms.parts.map { it.id })
        // Part 70 leads back to the message that owns it.
        assertEquals(mms.id, fixture.messages.getMessageForPart(70L)?.id)
        assertEquals("See photo", conversations[1].snippet)
        assertEquals(listOf("Are you there?", "Yes"), fixture.messages.getMessages(fixture.bobThread).map { it.body })
        // The text filter ignores case: the query "yes" matches "Yes".
        assertEquals(listOf("Yes"), fixture.messages.getMessages(fixture.bobThread, "yes").map { it.body })

        // Progress ran, then went back to idle
        val states = progress.values()
        // At least one determinate Running state must have reached its maximum before the return
        // to Idle.
        assertTrue(states.any { it is SyncProgress.Running && !it.indeterminate && it.progress == it.max })
        assertEquals(SyncProgress.Idle, states.last())
    }

    @Test
    fun syncMessageCopiesOneNewProviderMessage() {
        val fixture = DataFixture()
        fixture.syncAll()
        // fixture.sms writes the row to the provider only and returns its id. The store does not
        // see it until the sync on the next step.
        val id = fixture.sms(fixture.bobThread, BOB, "One more", 6_000_000L, DataFixture.INBOX, read = false)

        val message = fixture.sync.syncMessage(android.net.Uri.parse("content://sms/$id"))

        assertEquals("One more", message?.body)
        assertEquals("One more", fixture.conversations.getConversation(fixture.bobThread)?.snippet)
        // Bob's thread held 2 messages, so the one new message makes 3.
        assertEquals(3, fixture.messages.getMessages(fixture.bobThread).size)
    }

}

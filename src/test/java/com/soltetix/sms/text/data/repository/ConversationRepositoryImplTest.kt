/*
 * Two tests on a fully synced fixture. One drives archive, pin, read state and delete through the
 * repositories and watches the inbox list change. The other checks that search matches
 * conversations by name as well as by message text.
 */
package com.soltetix.sms.text.data.repository

import com.soltetix.sms.text.data.DataFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConversationRepositoryImplTest {

    @Test
    fun archivePinReadAndDeleteChangeTheConversationLists() {
        val fixture = DataFixture()
        fixture.syncAll()
        val ann = fixture.annThread
        val bob = fixture.bobThread
        // The same inbox result is read again after each change, so it must reflect later writes
        // without a new query.
        val inbox = fixture.conversations.getConversations(unreadAtTop = false)

        fixture.conversations.markArchived(ann)
        assertEquals(listOf(bob), inbox.map { it.id })
        // An archived conversation leaves the inbox and shows only in the archived list.
        assertEquals(listOf(ann), fixture.conversations.getConversations(false, archived = true).map { it.id })

        fixture.conversations.markUnarchived(ann)
        fixture.conversations.markPinned(ann)
        // A pinned conversation sorts first whatever its date. Unpinning returns the list to date
        // order, with bob's thread first.
        assertEquals(listOf(ann, bob), inbox.map { it.id })
        fixture.conversations.markUnpinned(ann)
        assertEquals(listOf(bob, ann), inbox.map { it.id })

        // Ann's MMS and Bob's last SMS are unread; reading Bob's leaves Ann's
        assertEquals(2L, fixture.messages.getUnreadCount())
        fixture.messages.markRead(bob)
        assertEquals(1L, fixture.messages.getUnreadCount())
        assertTrue(fixture.messages.getUnreadMessages(bob).isEmpty())
        // markRead writes through to the provider as well as the store. rows() returns integers as
        // Long, hence 1L.
        assertTrue(fixture.providers.rows("sms", "thread_id = ?", "$bob").all { it["read"] == 1L })
        // markUnread brings the unread count back to 2.
        fixture.messages.markUnread(bob)
        assertEquals(2L, fixture.messages.getUnreadCount())

        // Deleting removes the conversation from the store and its sms rows from the provider.
        fixture.conversations.deleteConversations(bob)
        assertEquals(listOf(ann), inbox.map { it.id })
        assertNull(fixture.conversations.getConversation(bob))
        assertTrue(fixture.messages.getMessages(bob).isEmpty())
        assertTrue(fixture.providers.rows("sms", "thread_id = ?", "$bob").isEmpty())
    }

    @Test
    fun searchFindsConversationsByNameAndByMessageText() {
        val fixture = DataFixture()
        fixture.syncAll()

        // Only results with zero matching messages are kept here, so annThread must match the
        // query without any message text.
        assertEquals(listOf(fixture.annThread to 0), fixture.conversations.searchConversations("ann")
            .filter { it.messages == 0 }.map { it.conversation.id to it.messages })
        // "photo" matches the text of exactly one message in annThread.
        assertEquals(listOf(fixture.annThread to 1), fixture.conversations.searchConversations("photo")
            .map { it.conversation.id to it.messages })
    }

}

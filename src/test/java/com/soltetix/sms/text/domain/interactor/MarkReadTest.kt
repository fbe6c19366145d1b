/*
 * Checks that marking Bob's conversation read clears its unread state in the app's store and in
 * the sms provider, and cancels its notification. Each test builds a new InteractorFixture, whose
 * interactors run on the calling thread, so execute has finished before the assertions run.
 * tearDown puts back the telephony statics and Rx schedulers that the fixture replaced.
 */
package com.soltetix.sms.text.domain.interactor

import org.junit.After
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarkReadTest {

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
    fun clearsTheUnreadStateAndTheNotification() {
        // update posts the notification first, so the test can show that MarkRead removes it. The
        // two assertions before execute show that the seeded thread starts unread.
        fixture.notificationManager.update(bob)
        assertTrue(fixture.data.conversations.getConversation(bob)!!.unread)
        assertNotNull(fixture.notification(bob))

        fixture.markRead.execute(listOf(bob))

        assertFalse(fixture.data.conversations.getConversation(bob)!!.unread)
        assertTrue(fixture.data.messages.getUnreadMessages(bob).isEmpty())
        // The provider keeps read as an integer column, so rows come back with a Long, and 1L
        // rather than true marks a read row.
        assertTrue(fixture.data.providers.rows("sms", "thread_id = ?", "$bob").all { it["read"] == 1L })
        assertNull(fixture.notification(bob))
    }

}

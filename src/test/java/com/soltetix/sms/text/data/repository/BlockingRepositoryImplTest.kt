/*
 * Blocks a number through the blocking repository, then checks it both through the repository's
 * own queries and through a BlockingManager built on SmsBlockingClient. Unblocking must clear the
 * list and stop the Block action.
 */
package com.soltetix.sms.text.data.repository

import com.soltetix.sms.text.data.DataFixture
import com.soltetix.sms.text.data.blocking.BlockingManager
import com.soltetix.sms.text.data.blocking.SmsBlockingClient
import com.soltetix.sms.text.domain.blocking.BlockingClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BlockingRepositoryImplTest {

    @Test
    fun aBlockedNumberIsBlockedByTheBlockingManagerUntilUnblocked() {
        val fixture = DataFixture()
        val manager = BlockingManager(SmsBlockingClient(fixture.blocking))

        // The number is given in a formatted and a plain form, and the test expects BOB to match
        // this entry.
        fixture.blocking.blockNumber("+1 555-0199", "+15550199")

        assertEquals(1, fixture.blocking.getBlockedNumbers().size)
        assertTrue(fixture.blocking.isBlocked(DataFixture.BOB))
        // Only the type of the action is checked, not its contents.
        assertTrue(manager.shouldBlock(DataFixture.BOB).blockingGet() is BlockingClient.Action.Block)
        // A number that was never blocked gets exactly Unblock.
        assertEquals(BlockingClient.Action.Unblock, manager.shouldBlock(DataFixture.ANN_MOBILE).blockingGet())

        fixture.blocking.unblockNumbers(DataFixture.BOB)

        assertTrue(fixture.blocking.getBlockedNumbers().isEmpty())
        // After unblocking, any action other than Block passes.
        assertTrue(manager.shouldBlock(DataFixture.BOB).blockingGet() !is BlockingClient.Action.Block)
    }

}

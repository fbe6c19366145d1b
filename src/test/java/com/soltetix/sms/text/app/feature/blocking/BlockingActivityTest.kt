/*
 * Checks blocking from the UI. The test opens the blocked numbers screen from the blocking screen,
 * adds a number through the add dialog, and then expects the number in both the blocking
 * repository and the list. The repository is taken from the controller's Hilt entry point on the
 * activity. The main looper is idled after each click, so screen changes and dialogs have been
 * processed before the next step. After each test the static WorkManager delegate is cleared.
 */
package com.soltetix.sms.text.app.feature.blocking

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.feature.blocking.numbers.BlockedNumbersController
import dagger.hilt.EntryPoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The blocking screens: a number added on the blocked numbers screen is blocked. */
@RunWith(RobolectricTestRunner::class)
class BlockingActivityTest {

    @After
    fun releaseWorkManager() {
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aNumberAddedThroughTheAddDialogIsBlockedAndListed() {
        val activity = Robolectric.buildActivity(BlockingActivity::class.java).setup().get()
        val blocking = EntryPoints.get(activity, BlockedNumbersController.BlockedNumbersControllerEntryPoint::class.java)
            .getBlockingRepository()
        // This precondition makes sure the later checks show a real change.
        assertFalse(blocking.isBlocked(NUMBER))

        activity.findViewById<View>(R.id.blocked_numbers).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.add).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The number is padded with spaces, and the stored address is expected to equal NUMBER
        // exactly, so the input is trimmed.
        dialog.findViewById<EditText>(R.id.blocking_input)!!.setText(" $NUMBER ")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(blocking.isBlocked(NUMBER))
        assertEquals(listOf(NUMBER), blocking.getBlockedNumbers().map { it.address })
        // The list shows exactly one row, the added number.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.numbers).adapter!!.itemCount)
    }

    private companion object {
        const val NUMBER = "+15550123"
    }

}

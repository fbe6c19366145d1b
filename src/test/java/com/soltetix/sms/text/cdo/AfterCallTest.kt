/*
 * Simulates the end of a phone call by sending PhoneStateReceiver an idle phone state, then takes
 * the after-call view that the receiver hands to the SDK. The first test lays the view out,
 * expects both synced threads in its adapter, and clicks the first row to open ComposeActivity for
 * that thread with the IS_CDO flag. The second test taps send while the app is not the default SMS
 * app and expects an intent that resolves to ComposeActivity.
 */
package com.soltetix.sms.text.cdo

import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.calldorado.CalldoradoApplication
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.App
import com.soltetix.sms.text.app.feature.compose.ComposeActivity
import com.soltetix.sms.text.data.DataFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** After a call: the receiver hands the SDK the app's view, which lists recent conversations. */
@RunWith(RobolectricTestRunner::class)
class AfterCallTest {

    /**
     * A getter, so each read fetches the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @After
    fun releaseWorkManager() {
        // Clears the WorkManager instance held statically for the next test's application.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aCallShowsRecentConversationsAndARowOpensItsThread() {
        val data = DataFixture().apply { syncAll() }
        val root = afterCall().rootView
        // The view has no window, so it is measured and laid out by hand; otherwise the list
        // creates no view holders to click.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val list = root.findViewById<RecyclerView>(R.id.recycler_view)
        // Reads the adapter's own list, so conversations outside the laid-out area are counted
        // too.
        val shown = (list.adapter as AfterCallAdapter).conversations.map { it.id }
        assertEquals(setOf(data.annThread, data.bobThread), shown.toSet())
        // The empty view is hidden because both conversations are listed.
        assertEquals(View.GONE, root.findViewById<View>(R.id.empty_view).visibility)

        // Adapter position 0 is the conversation whose id is shown[0].
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val compose = shadowOf(app).nextStartedActivity
        assertEquals(ComposeActivity::class.java.name, compose.component!!.className)
        // The default of -1 makes a missing extra fail the check.
        assertEquals(shown[0], compose.getLongExtra("threadId", -1))
        assertTrue(compose.getBooleanExtra("IS_CDO", false))
    }

    @Test
    fun sendOpensTheConversationScreenWhenNotTheDefaultSmsApp() {
        DataFixture().syncAll()
        afterCall().rootView.findViewById<View>(R.id.send_button).performClick()

        val send = shadowOf(app).nextStartedActivity
        // Resolving through the package manager compares the activity that would open, whether the
        // intent names a component or only an action.
        assertEquals(ComposeActivity::class.java.name, app.packageManager.resolveActivity(send, 0)?.activityInfo?.name)
    }

    /** The after-call view that the receiver hands the SDK when a call ends. */
    private fun afterCall(): AfterCallFeatureFragment {
        // An idle state in the phone state broadcast is the call-ended signal this receiver acts
        // on.
        PhoneStateReceiver().onReceive(app, Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE))
        // The value read from the SDK is cast to AfterCallFeatureFragment; the cast fails the test
        // if it holds anything else.
        return CalldoradoApplication.t(app).g as AfterCallFeatureFragment
    }
}

/*
 * Drives the contacts picker over the data fixture's address book plus one extra contact, inserted
 * into the fake data table before the sync. Loading and searching go on off the main thread, so
 * await idles the main looper and polls until the expected value appears. Picking a contact
 * finishes the screen with RESULT_OK and a "chips" map from number to lookup key. A contact with
 * two numbers first shows a dialog, and the chosen number is saved as that contact's default.
 */
package com.soltetix.sms.text.app.feature.contacts

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.widget.QkDialog
import com.soltetix.sms.text.data.DataFixture
import com.soltetix.sms.text.data.DataFixture.Companion.ANN_KEY
import com.soltetix.sms.text.data.DataFixture.Companion.ANN_WORK
import com.soltetix.sms.text.data.FakeProviders
import com.soltetix.sms.text.databinding.ContactListItemBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The contacts picker over the address book of the data fixture (Ann, two numbers) and Carl (one number). */
@RunWith(RobolectricTestRunner::class)
class ContactsActivityTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets a freshly synced fixture.
     */
    private val data = DataFixture().apply {
        // A single phone row with its own contact and raw contact ids, so it is listed as a
        // separate contact with one number.
        providers.insert("data", "_id" to 13L, "contact_id" to 2L, "raw_contact_id" to 2L, "lookup" to CARL_KEY,
            "display_name" to "Carl", "mimetype" to FakeProviders.PHONE, "data1" to CARL, "data2" to "2",
            "account_type" to "com.google", "contact_last_updated_timestamp" to 1000L)
        syncAll()
    }

    @After
    fun release() {
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aSearchNarrowsTheContactsAndThePickedOneIsReturned() {
        val activity = Robolectric.buildActivity(ContactsActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        await(listOf("Ann", "Carl")) { titles(list) }

        // The query is lower case while the name is capitalized, so the search is expected to
        // ignore case.
        activity.binding.search.setText("car")
        await(listOf("Carl")) { titles(list) }

        list.getChildAt(0).performClick()
        await(true) { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result maps the picked number to that contact's lookup key.
        assertEquals(mapOf(CARL to CARL_KEY), shadowOf(activity).resultIntent.getSerializableExtra("chips"))
    }

    @Test
    fun aContactWithSeveralNumbersIsReturnedWithTheNumberPickedInTheDialogAndRemembered() {
        val activity = Robolectric.buildActivity(ContactsActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        await(listOf("Ann", "Carl")) { titles(list) }

        list.getChildAt(0).performClick()
        // Waits until the number dialog shows both rows before choosing one.
        await(true) { (ShadowDialog.getLatestDialog() as? QkDialog)?.binding?.list?.childCount == 2 }
        val numbers = (ShadowDialog.getLatestDialog() as QkDialog).binding.list
        // The radio of the second row selects the second number, ANN_WORK.
        numbers.getChildAt(1).findViewById<View>(R.id.radio_preference).performClick()
        (ShadowDialog.getLatestDialog() as QkDialog).binding.positiveButton.performClick()

        await(true) { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(mapOf(ANN_WORK to ANN_KEY), shadowOf(activity).resultIntent.getSerializableExtra("chips"))
        // This is polled because saving the chosen number as the default finishes off the main
        // thread.
        await(ANN_WORK) { data.contacts.getUnmanagedContact(ANN_KEY)?.numbers?.single { it.isDefault }?.address }
    }

    /**
     * Binds each shown row to read its title, in the order of the rows.
     */
    private fun titles(list: RecyclerView): List<String> = (0 until list.childCount).map { i ->
        ContactListItemBinding.bind(list.getChildAt(i)).title.text.toString()
    }

    /** Runs the main thread's queue until [actual] gives [expected], while background work goes on. */
    private fun <T> await(expected: T, actual: () -> T) {
        // Up to 100 rounds with 50 ms between them, so about five seconds before the test gives
        // up.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (actual() == expected) return
            Thread.sleep(50)
        }
        // The last assertion reports the expected and actual values when the wait runs out.
        assertEquals(expected, actual())
    }

    companion object {
        const val CARL = "+15550123"
        const val CARL_KEY = "carl-lookup"
    }
}

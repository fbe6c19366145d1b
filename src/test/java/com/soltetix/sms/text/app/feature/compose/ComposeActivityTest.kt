/*
 * Drives the conversation screen, with the data of an InteractorFixture that is released after
 * each test. Conversations open through the threadId extra in open. RecyclerView rows exist only
 * after a layout pass, so laidOut measures and lays each list out first. The tests cover sending
 * and its refusal when the app is not the default SMS app, chips for a new address, copying and
 * deleting a long-pressed message, the toolbar, custom sentences, a shared location, group avatars
 * and camera pictures. Several of these depend on the fixture's thread with BOB holding "Are you
 * there?" followed by "Yes".
 */
package com.soltetix.sms.text.app.feature.compose

import android.app.Activity
import android.app.role.RoleManager
import android.content.ClipboardManager
import android.content.Intent
import android.app.AlertDialog
import android.graphics.Bitmap
import android.location.Location
import android.os.Looper
import android.telephony.SmsManager
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.soltetix.sms.text.R
import com.soltetix.sms.text.data.DataFixture
import com.soltetix.sms.text.data.DataFixture.Companion.ANN_MOBILE
import com.soltetix.sms.text.data.DataFixture.Companion.BOB
import com.soltetix.sms.text.domain.interactor.InteractorFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTelephony

/** The conversation screen, started by the app's real App and graph on the fake providers. */
@RunWith(RobolectricTestRunner::class)
class ComposeActivityTest {

    private lateinit var fixture: InteractorFixture

    @Before
    fun setUp() {
        fixture = InteractorFixture()
    }

    @After
    fun tearDown() {
        fixture.release()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun showsTheConversationAndSendsWhatIsTyped() {
        // Only the default SMS app sends. The next test leaves this out to check the role request
        // instead.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(RuntimeEnvironment.getApplication().packageName)
        val activity = openBob()
        assertEquals(listOf("Are you there?", "Yes"), texts(activity.binding.messageList))

        activity.binding.message.setText("See you at six")
        activity.binding.send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The sent text is read back from the shadow SmsManager's last multipart send.
        val sent = shadowOf(SmsManager.getDefault()).lastSentMultipartTextMessageParams
        assertEquals(BOB, sent.destinationAddress)
        assertEquals(listOf("See you at six"), sent.parts)
        assertEquals(listOf("Are you there?", "Yes", "See you at six"), texts(activity.binding.messageList))
        // The input field is cleared once the message is sent.
        assertEquals("", activity.binding.message.text.toString())
    }

    @Test
    fun asksForTheSmsRoleInsteadOfSendingWhenNotTheDefaultApp() {
        val activity = openBob()
        activity.binding.message.setText("Not yet")
        activity.binding.send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(activity).nextStartedActivityForResult.intent.action)
        assertEquals(listOf("Are you there?", "Yes"), texts(activity.binding.messageList))
        // The stored last message is still "Yes", so nothing was saved for the refused send.
        assertEquals("Yes", fixture.data.conversations.getConversation(fixture.data.bobThread)!!.lastMessage!!.body)
        assertEquals("Not yet", activity.binding.message.text.toString())
    }

    @Test
    fun aNewConversationOpenedForAnAddressShowsItAsAChip() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ComposeActivity::class.java)
            .putStringArrayListExtra("addresses", arrayListOf("5550123"))
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.binding.chips.visibility)
        assertEquals(1, activity.binding.chips.adapter!!.itemCount)
    }

    @Test
    fun copiesTheMessageSelectedByALongPress() {
        val activity = openBob()
        // The list is laid out so its rows exist before the second row ("Yes") is long-pressed.
        texts(activity.binding.messageList)
        activity.binding.messageList.getChildAt(1).performLongClick()
        // The copy action is called directly with a RoboMenuItem instead of going through the
        // toolbar.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.copy))
        shadowOf(Looper.getMainLooper()).idle()

        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("Yes", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun theToolbarShowsTheConversationItemsOnOpeningAndCallDialsTheRecipient() {
        val activity = openBob()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = activity.binding.toolbar.menu
        assertTrue(menu.findItem(R.id.conversationDetails).isVisible)

        menu.performIdentifierAction(R.id.call, 0)
        // The dial intent is recorded on the application, and its data is tel: followed by the
        // recipient's address.
        assertEquals("tel:$BOB", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }

    @Test
    fun aLongPressedMessagesMenuDeletesIt() {
        val activity = openBob()
        texts(activity.binding.messageList)
        activity.binding.messageList.getChildAt(0).performLongClick()
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        // "Delete" is the fourth entry (index 3) of the menu shown for a long-pressed message.
        assertEquals("Delete", menu.listView.adapter.getItem(3).toString())

        shadowOf(menu).clickOnItem(3)
        shadowOf(Looper.getMainLooper()).idle()
        // After the delete only "Yes" is left, so the first message was removed.
        assertEquals(listOf("Yes"), texts(activity.binding.messageList))
    }

    @Test
    fun aCustomSentenceFromTheDrawerGoesIntoTheMessage() {
        // Custom sentences are stored as a JSON array string.
        fixture.data.prefs.customSentence.set("[\"On my way\"]")
        val activity = openBob()
        activity.binding.emoji.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.binding.emojiDrawer.isShown)

        // The sentences list is laid out first, because otherwise it has no rows to click.
        laidOut(activity.binding.sentences).getChildAt(0).performClick()
        assertEquals("On my way", activity.binding.message.text.toString())
    }

    @Test
    fun aSharedLocationGoesAfterTheTypedDraft() {
        val activity = openBob()
        activity.binding.message.setText("Meet me here")
        activity.appendLocation(Location("gps").apply { latitude = 1.5; longitude = 2.5 })

        val text = activity.binding.message.text.toString()
        // The text itself is the failure message. The expected order is the draft, then a newline,
        // then a map link built from latitude,longitude.
        assertTrue(text, text.startsWith("Meet me here\n") && text.endsWith("https://www.google.com/maps?q=1.5,2.5"))
    }

    @Test
    fun aGroupShowsTheSendersAvatarAtTheEndOfTheirRun() {
        // A thread with two addresses makes a group, and the message from BOB that is inserted
        // into it is synced into the store.
        val group = fixture.data.providers.threadFor(ANN_MOBILE, BOB)
        fixture.data.sms(group, BOB, "Who is in?", 6_000_000L, DataFixture.INBOX, read = true)
        fixture.data.syncAll()
        // The sender's single message is both the start and the end of their run, so its row
        // should show the avatar.
        val avatar = laidOut(open(group).binding.messageList).getChildAt(0).findViewById<ImageView>(R.id.avatar_image)

        assertEquals(View.VISIBLE, avatar.visibility)
        assertNotNull(avatar.drawable)
    }

    @Test
    fun aCameraPictureOpensInAViewerThatCanReadIt() {
        val activity = openBob()
        activity.binding.camera.performClick()
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))
        shadowOf(Looper.getMainLooper()).idle()

        laidOut(activity.binding.attachments).getChildAt(0).performClick()
        val viewer = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The viewer receives a content Uri, and reading one byte from it shows the picture can be
        // read.
        assertEquals("content", viewer.data!!.scheme)
        activity.contentResolver.openInputStream(viewer.data!!)!!.use { assertTrue(it.read() >= 0) }
    }

    private fun openBob(): ComposeActivity = open(fixture.data.bobThread)

    private fun open(threadId: Long): ComposeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ComposeActivity::class.java)
            .putExtra("threadId", threadId)
        return Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
    }

    private fun texts(list: RecyclerView): List<String> =
        laidOut(list).children.map { it.findViewById<TextView>(R.id.message_text).text.toString() }.toList()

    private fun laidOut(list: RecyclerView): RecyclerView {
        // With exact 1080x4000 specs, the RecyclerView creates and binds a row for each item that
        // fits in that area.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }
}

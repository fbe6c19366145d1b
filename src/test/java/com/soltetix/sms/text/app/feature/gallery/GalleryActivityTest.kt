/*
 * Checks the MMS image gallery on Robolectric. It puts one received MMS with a single PNG part
 * into the fake providers, syncs them, and registers a byte stream under that part's content uri.
 * It then starts GalleryActivity with the part id, checks the title and the single page, taps the
 * save menu item and reads the image back from the media store. The io scheduler is replaced by a
 * trampoline for the test, so work the screen puts on it runs on the thread that subscribes.
 */
package com.soltetix.sms.text.app.feature.gallery

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.widget.ImageView
import androidx.work.impl.WorkManagerImpl
import com.soltetix.sms.text.R
import com.soltetix.sms.text.data.DataFixture
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream

/** The gallery of an MMS image, started as the conversation screens start it. */
@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {

    @After
    fun tearDown() {
        // Removes the io scheduler override, so later tests in the same process get the normal
        // schedulers.
        RxJavaPlugins.reset()
        // Clears the WorkManager instance held statically, so the next test's application can
        // create its own.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun showsTheImageAndSavesItToThePictures() {
        // Set before the fixture and the activity are built, so any io work they start uses the
        // trampoline from the beginning.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val data = DataFixture()
        // A photo from Ann, whose bytes the MMS provider serves under the part's uri
        val mmsId = data.providers.insert("pdu", "thread_id" to data.annThread, "date" to 3_500L, "msg_box" to 1,
            "m_type" to 132, "read" to 1, "seen" to 1, "sub" to "")
        // Id 80 must match both the intent extra and the stream uri below. The name is what the
        // media store query looks up after saving.
        data.providers.insert("part", "_id" to 80L, "mid" to mmsId, "seq" to 0, "ct" to "image/png", "name" to "photo.png")
        data.providers.insert("addr", "msg_id" to mmsId, "address" to DataFixture.ANN_MOBILE, "type" to 137)
        data.syncAll()
        val photo = byteArrayOf(1, 2, 3, 4)
        // Without this the resolver has no bytes for the part uri. The four bytes are later
        // compared with what the media store holds.
        shadowOf(data.context.contentResolver).registerInputStreamSupplier(Uri.parse("content://mms/part/80")) {
            ByteArrayInputStream(photo)
        }

        val intent = Intent(data.context, GalleryActivity::class.java).putExtra("partId", 80L)
        val activity = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        // Runs the work posted to the main thread, so the title and the pager are filled before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // The sender's number ANN_MOBILE is in the fixture's address book, so the title shows the
        // stored name rather than the number.
        assertEquals("Ann", activity.supportActionBar!!.title)
        assertEquals(1, activity.binding.pager.adapter!!.itemCount)
        assertNotNull(activity.binding.pager.findViewById<ImageView>(R.id.image))

        // Saving runs as a menu item click, the same path the toolbar uses.
        shadowOf(activity).clickMenuItem(R.id.save)
        shadowOf(Looper.getMainLooper()).idle()

        // The device's media store now holds the photo, among the pictures
        val resolver = data.context.contentResolver
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Finds the saved file by its display name, which equals the part's name, and reads its
        // row id and relative folder.
        val (id, folder) = resolver.query(images, arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.RELATIVE_PATH),
            "${MediaStore.MediaColumns.DISPLAY_NAME} = ?", arrayOf("photo.png"), null)!!.use { cursor ->
            assertTrue(cursor.moveToFirst())
            cursor.getLong(0) to cursor.getString(1)
        }
        // The relative path must begin with the standard pictures directory.
        assertTrue(folder.startsWith(Environment.DIRECTORY_PICTURES))
        // The stored bytes are read back through the row's uri and must equal the registered photo
        // exactly.
        assertArrayEquals(photo, resolver.openInputStream(ContentUris.withAppendedId(images, id))!!.use { it.readBytes() })
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
    }

}

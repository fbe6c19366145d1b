/*
 * Drives the backup screen over a data fixture whose fake providers have been synced into Realm.
 * Before each test the IO scheduler is replaced with a trampoline, so background work runs inline.
 * After each UI action the main looper is idled, so a check that follows sees the work finished.
 * The tests cover writing a backup file; restoring a picked file through the picker, the confirm
 * dialog and a started service; dialogs after a rotation belonging to the new activity; and
 * refusing a restore unless the app is the default SMS package. After each test the Rx plugins are
 * reset and the static WorkManager delegate is cleared.
 */
package com.soltetix.sms.text.app.feature.backup

import android.app.Activity
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.work.impl.WorkManagerImpl
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.widget.PreferenceView
import com.soltetix.sms.text.data.DataFixture
import com.soltetix.sms.text.domain.model.Message
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.Realm
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTelephony
import org.robolectric.shadows.ShadowToast

/** The backup screen writes a backup file, and restores a picked one through RestoreBackupService. */
@RunWith(RobolectricTestRunner::class)
class BackupActivityTest {

    private lateinit var fixture: DataFixture

    @Before
    fun setUp() {
        // With a trampoline, work subscribed on io() runs on the calling thread, so a backup
        // started by a click has finished once the looper is idled.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        fixture = DataFixture()
        fixture.syncAll()
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        // The WorkManager delegate is static, so clearing it stops the next test from getting an
        // instance built for this test's application.
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Bodies are sorted by date, so two snapshots can be compared as lists. use closes the Realm
     * instance opened here.
     */
    private fun storedSms(): List<String> = Realm.getDefaultInstance().use { realm ->
        realm.where(Message::class.java).equalTo("type", "sms").sort("date").findAll().map { it.body }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openScreen(): Activity = Robolectric.buildActivity(BackupActivity::class.java).setup().get().also { idle() }

    @Test
    fun backingUpWritesABackupFileAndShowsIt() {
        val activity = openScreen()
        val row = activity.findViewById<PreferenceView>(R.id.backup_backup)

        row.performClick()
        idle()

        // The file is looked for in the Backups folder under the external files directory, or
        // under filesDir when no external directory exists.
        val files = File(activity.getExternalFilesDir(null) ?: activity.filesDir, "Backups").listFiles().orEmpty()
        assertEquals(1, files.size)
        assertTrue(files[0].readText().contains("Hello Ann"))
        // The row's summary is expected to show the path of the file just written.
        assertTrue(row.summary.toString().contains(files[0].path))
    }

    @Test
    fun aPickedBackupIsRestoredOnceConfirmed() {
        val before = storedSms()
        fixture.backup.performBackup()
        // single() fails if the backup wrote no file or more than one.
        val backup = File(fixture.context.getExternalFilesDir(null) ?: fixture.context.filesDir, "Backups").listFiles()!!.single()
        // The messages are lost, from the provider and so from the store
        fixture.providers.db.delete("sms", null, null)
        fixture.sync.syncMessages()
        assertTrue(storedSms().isEmpty())
        // A restore goes ahead only for the default SMS app (see the last test), so the app's own
        // package is made the default before the screen opens.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(fixture.context.packageName)
        val activity = openScreen()

        activity.findViewById<PreferenceView>(R.id.backup_restore).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Answers the picker as if the user had chosen the backup file, passing a file: Uri.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(backup)))
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        // The restore runs in a started service. The test builds that service from the recorded
        // intent and runs a single command itself.
        val start = shadowOf(activity.application).nextStartedService
        val service = Robolectric.buildService(RestoreBackupService::class.java, start).create().startCommand(0, 1)
        idle()
        assertEquals(before, storedSms())
        // The restore puts four sms rows back in the provider, and Realm again holds the same
        // bodies as before the deletion.
        assertEquals(4, fixture.providers.rows("sms").size)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }

    @Test
    fun afterARotationTheDialogsBelongToTheNewScreen() {
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(fixture.context.packageName)
        val screen = Robolectric.buildActivity(BackupActivity::class.java).setup()
        idle()
        // recreate stands in for a rotation: the first activity is destroyed and a new one takes
        // its place.
        val activity = screen.recreate().get()
        idle()

        activity.findViewById<PreferenceView>(R.id.backup_restore).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Only the owner of the dialog that follows is checked, so the Uri does not need to be
        // readable.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://none/backup.json")))
        idle()
        var owner = ShadowDialog.getLatestDialog().context
        // A dialog's context can be a wrapper around its activity, so wrappers are peeled off
        // until an Activity is reached.
        while (owner !is Activity) owner = (owner as ContextWrapper).baseContext
        assertSame(activity, owner)
    }

    @Test
    fun onlyTheDefaultSmsAppMayRestore() {
        // No default SMS package is set here, so the app is not the default.
        val activity = openScreen()

        activity.findViewById<PreferenceView>(R.id.backup_restore).performClick()
        idle()

        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals(activity.getString(R.string.backup_screen_restore_default_sms), ShadowToast.getTextOfLatestToast())
    }

}

/*
 * Backup and restore round-trip of the synced SMS messages. The test stores the synced messages as
 * field tuples, writes a backup file, then deletes the provider's sms rows and resyncs so the
 * store is empty. It then restores from the file and checks three things: the store matches again,
 * the provider holds 4 rows, and progress reached a Running count of 4 and ended Idle. A second
 * restore must leave the row count unchanged.
 */
package com.soltetix.sms.text.data.repository

import com.soltetix.sms.text.data.DataFixture
import com.soltetix.sms.text.domain.model.Message
import com.soltetix.sms.text.domain.repository.BackupRepository.Progress
import io.realm.Realm
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackupRepositoryImplTest {

    /**
     * Messages are compared as lists of the fields a restore must bring back, sorted by date, so
     * that new ids after restore do not break the equality check.
     */
    private fun storedSms(): List<List<Any>> = Realm.getDefaultInstance().use { realm ->
        realm.where(Message::class.java).equalTo("type", "sms").sort("date").findAll()
            .map { listOf(it.threadId, it.address, it.body, it.date, it.boxId, it.read) }
    }

    @Test
    fun aRestoredBackupGivesBackTheSameMessages() {
        val fixture = DataFixture()
        fixture.syncAll()
        val before = storedSms()

        fixture.backup.performBackup()
        // The backup is looked for in external files, or internal files when there are none.
        // single() fails if the Backups folder holds zero files or more than one.
        val file = File(fixture.context.getExternalFilesDir(null) ?: fixture.context.filesDir, "Backups")
            .listFiles()!!.single()
        assertTrue(file.readText().contains("Hello Ann"))

        // The messages are lost, from the provider and so from the store
        fixture.providers.db.delete("sms", null, null)
        // Resyncing mirrors the now-empty sms table into the store.
        fixture.sync.syncMessages()
        assertTrue(storedSms().isEmpty())

        // Subscribing before the restore records every progress state emitted during it.
        val progress = fixture.backup.getRestoreProgress().test()
        fixture.backup.performRestore(file.path)

        assertEquals(before, storedSms())
        assertEquals(4, fixture.providers.rows("sms").size)
        assertTrue(progress.values().any { it is Progress.Running && it.count == 4 })
        assertEquals(Progress.Idle, progress.values().last())

        // A second restore adds nothing
        fixture.backup.performRestore(file.path)
        assertEquals(4, fixture.providers.rows("sms").size)
    }

}

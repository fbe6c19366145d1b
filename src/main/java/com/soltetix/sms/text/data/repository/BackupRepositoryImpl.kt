/*
 * Exports the SMS rows of the Realm store to a JSON file, and imports such a file back into the
 * system SMS provider. performBackup and performRestore each run on the caller's thread. Each
 * reports its stages through its own BehaviorSubject: Parsing, one Running per message, then
 * Saving or Syncing, Finished on success, and Idle from the finally block, even on failure or
 * early return. A restore inserts a provider row only when isInProvider finds no row with the same
 * address, date and body. It then asks the SyncRepository to fill the store from the provider.
 * stopRestore sets a volatile flag that the restore loop reads.
 */
package com.soltetix.sms.text.data.repository

import android.content.ContentValues
import android.content.Context
import android.provider.Telephony.Sms
import com.soltetix.sms.text.domain.model.Message
import com.soltetix.sms.text.domain.repository.BackupRepository
import com.soltetix.sms.text.domain.repository.BackupRepository.Progress
import com.soltetix.sms.text.domain.repository.SyncRepository
import com.soltetix.sms.text.domain.util.Preferences
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.realm.Realm
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * Backs the text messages (SMS) up to a JSON file in the app's "Backups" folder, and restores
 * them from such a file into the SMS provider, then syncs the provider into the store. A restore
 * skips the messages the provider has already.
 */
class BackupRepositoryImpl(
    private val context: Context,
    private val moshi: Moshi,
    private val prefs: Preferences,
    private val syncRepository: SyncRepository
) : BackupRepository {

    /** The content of a backup file. */
    @JsonClass(generateAdapter = false)
    data class BackupFile(
        val messageCount: Int = 0,
        val messages: List<BackupMessage> = emptyList()
    )

    /** One SMS of a backup file, with the provider's values. */
    @JsonClass(generateAdapter = false)
    data class BackupMessage(
        val type: Int,
        val address: String,
        val date: Long,
        val dateSent: Long,
        val read: Boolean,
        val status: Int,
        val body: String,
        val locked: Boolean,
        val subId: Int = -1
    )

    /**
     * A BehaviorSubject replays the latest stage to each new subscriber, so a screen that
     * subscribes mid-backup still sees the current progress; both subjects start at Idle.
     */
    private val backupProgress: BehaviorSubject<Progress> = BehaviorSubject.createDefault(Progress.Idle)
    private val restoreProgress: BehaviorSubject<Progress> = BehaviorSubject.createDefault(Progress.Idle)

    /**
     * Volatile, so a write from stopRestore on one thread is seen by the restore loop on another.
     * performRestore resets it to false first, so a stop sent before a restore starts has no
     * effect on that restore.
     */
    @Volatile
    private var stopFlag = false

    /**
     * Built on first use; the same adapter writes the file in performBackup and parses it in
     * performRestore.
     */
    private val adapter by lazy { moshi.adapter(BackupFile::class.java) }

    /** Where backups are written: the app's external files, else its internal files. */
    private val backupDirectory: File
        get() = File(context.getExternalFilesDir(null) ?: context.filesDir, BACKUP_DIRECTORY)

    override fun performBackup() {
        backupProgress.onNext(Progress.Parsing)
        try {
            // copyFromRealm detaches the results so they stay readable after use closes the Realm;
            // sorting by date writes the file oldest first.
            val messages = Realm.getDefaultInstance().use { realm ->
                realm.copyFromRealm(realm.where(Message::class.java).equalTo("type", "sms").sort("date").findAll())
            }
            // Emits Running(total, done) once per message, e.g. Running(3, 1), Running(3, 2),
            // Running(3, 3) for three SMS.
            val backupMessages = messages.mapIndexed { index, message ->
                backupProgress.onNext(Progress.Running(messages.size, index + 1))
                BackupMessage(
                    type = message.boxId,
                    address = message.address,
                    date = message.date,
                    dateSent = message.dateSent,
                    read = message.read,
                    status = message.deliveryStatus,
                    body = message.body,
                    locked = message.locked,
                    subId = message.subId
                )
            }

            backupProgress.onNext(Progress.Saving)
            val json = adapter.toJson(BackupFile(backupMessages.size, backupMessages))
            val directory = backupDirectory
            directory.mkdirs()
            // The name holds fourteen digits of local time, year down to second; writeText
            // replaces an existing file of that name.
            val name = "backup-" + SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date()) + ".json"
            File(directory, name).writeText(json)

            backupProgress.onNext(Progress.Finished)
        } catch (e: Exception) {
            // Any exception ends the backup without Finished, and the finally still resets the
            // stage to Idle.
            Timber.w(e, "Backup failed")
        } finally {
            backupProgress.onNext(Progress.Idle)
        }
    }

    override fun getBackupProgress(): Observable<Progress> = backupProgress

    override fun performRestore(filePath: String) {
        stopFlag = false
        restoreProgress.onNext(Progress.Parsing)
        try {
            // A file that parses to null returns at once: no sync runs, and the finally still
            // emits Idle.
            val backup = adapter.fromJson(File(filePath).readText()) ?: return
            val messages = backup.messages
            messages.forEachIndexed { index, message ->
                if (stopFlag) return@forEachIndexed
                restoreProgress.onNext(Progress.Running(messages.size, index + 1))
                // Skipping rows the provider already has means that restoring the same file twice
                // inserts each message once.
                if (!isInProvider(message)) {
                    context.contentResolver.insert(Sms.CONTENT_URI, ContentValues().apply {
                        put(Sms.TYPE, message.type)
                        put(Sms.ADDRESS, message.address)
                        put(Sms.DATE, message.date)
                        put(Sms.DATE_SENT, message.dateSent)
                        put(Sms.READ, if (message.read) 1 else 0)
                        // Restored rows are always stored as seen, while read comes from the file.
                        put(Sms.SEEN, 1)
                        put(Sms.STATUS, message.status)
                        put(Sms.BODY, message.body)
                        put(Sms.LOCKED, if (message.locked) 1 else 0)
                        // -1 is the BackupMessage default; for it, no subscription column is
                        // written.
                        if (message.subId != -1) put(Sms.SUBSCRIPTION_ID, message.subId)
                    })
                }
            }

            restoreProgress.onNext(Progress.Syncing)
            // Restored messages reach Realm only through this sync of the provider, not by direct
            // writes.
            syncRepository.syncMessages()
            restoreProgress.onNext(Progress.Finished)
        } catch (e: Exception) {
            Timber.w(e, "Restore failed")
        } finally {
            restoreProgress.onNext(Progress.Idle)
        }
    }

    /** True when the provider holds the same message already. */
    private fun isInProvider(message: BackupMessage): Boolean = context.contentResolver.query(
        Sms.CONTENT_URI,
        arrayOf(Sms._ID),
        "${Sms.ADDRESS} = ? AND ${Sms.DATE} = ? AND ${Sms.BODY} = ?",
        arrayOf(message.address, message.date.toString(), message.body),
        null
    )?.use { cursor -> cursor.count > 0 } ?: false

    override fun stopRestore() {
        stopFlag = true
    }

    override fun getRestoreProgress(): Observable<Progress> = restoreProgress

    companion object {
        /** The folder, in the app's files, that holds the backups. */
        const val BACKUP_DIRECTORY = "Backups"
    }

}

package com.soltetix.sms.text.app.feature.backup

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Telephony
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.util.DateFormatter
import com.soltetix.sms.text.data.repository.BackupRepositoryImpl
import com.soltetix.sms.text.domain.interactor.PerformBackup
import com.soltetix.sms.text.domain.repository.BackupRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.File
import timber.log.Timber
import unnamed.BackupProgressReducer
import unnamed.StateTextReducer
import unnamed.StateTransformer

/**
 * Runs the backup screen: backs the messages up with [performBackup], restores a backup file the
 * user picks through [RestoreBackupService], saves a copy of the latest backup where the user
 * chooses, and follows both jobs' progress in [backupRepo].
 */
class BackupPresenter(
    private val backupRepo: BackupRepository,
    private val context: Context,
    private val dateFormatter: DateFormatter,
    private val performBackup: PerformBackup
) {

    private val stateSubject: BehaviorSubject<BackupState> = BehaviorSubject.createDefault(BackupState())

    /** The screen's state; each new value replaces the one before. */
    val state: Observable<BackupState> = stateSubject.distinctUntilChanged()

    private val disposables = CompositeDisposable()

    /** The folder, in the app's files, where [backupRepo] writes the backups. */
    private val backupDirectory: File
        get() = File(context.getExternalFilesDir(null) ?: context.filesDir, BackupRepositoryImpl.BACKUP_DIRECTORY)

    init {
        disposables.add(backupRepo.getBackupProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { progress ->
                newState(BackupProgressReducer(progress, 0))
                if (progress is BackupRepository.Progress.Finished || progress is BackupRepository.Progress.Idle) {
                    refreshLatestBackup()
                }
            })
        disposables.add(backupRepo.getRestoreProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { progress -> newState(BackupProgressReducer(progress, 1)) })
    }

    private fun newState(reducer: BackupState.() -> BackupState) {
        stateSubject.onNext(stateSubject.value!!.reducer())
    }

    /** Listens to [view]'s clicks and dialog answers until [unbind]. */
    fun bindIntents(view: BackupController) {
        val viewDisposables = CompositeDisposable()
        disposables.add(viewDisposables)
        bound = viewDisposables

        viewDisposables.add(view.backupClicks.subscribe {
            when {
                stateSubject.value!!.backingUp.running -> Unit
                !hasStorage() -> newState { StateTransformer(8)(this) as BackupState }
                else -> performBackup.execute(Unit)
            }
        })
        // Continue asks for storage access; cancel only closes the dialog.
        viewDisposables.add(view.L.subscribe {
            newState { StateTransformer(9)(this) as BackupState }
            view.requestStoragePermission()
        })
        viewDisposables.add(view.K.subscribe { newState { StateTransformer(10)(this) as BackupState } })

        // While a restore runs, its row offers to stop it; otherwise it picks a backup file. Only
        // the default SMS app may add messages to the device's store.
        viewDisposables.add(view.restoreClicks.subscribe {
            when {
                stateSubject.value!!.restoring.running -> newState { StateTransformer(4)(this) as BackupState }
                !isDefaultSms() -> Toast.makeText(context, R.string.backup_screen_restore_default_sms, Toast.LENGTH_LONG).show()
                else -> view.chooseRestoreFile()
            }
        })
        viewDisposables.add(view.S.observeOn(Schedulers.io())
            .map { uri -> readable(uri) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (uri, ok) ->
                if (ok) newState { copy(restoreFile = uri) } else newState { StateTransformer(7)(this) as BackupState }
            })
        viewDisposables.add(view.Q.subscribe {
            val uri = stateSubject.value!!.restoreFile
            newState { StateTransformer(3)(this) as BackupState }
            if (uri != null) restore(uri)
        })
        viewDisposables.add(view.R.subscribe { newState { StateTransformer(12)(this) as BackupState } })
        viewDisposables.add(view.M.subscribe { newState { StateTransformer(11)(this) as BackupState } })
        viewDisposables.add(view.P.subscribe {
            newState { StateTransformer(5)(this) as BackupState }
            backupRepo.stopRestore()
        })
        viewDisposables.add(view.O.subscribe { newState { StateTransformer(6)(this) as BackupState } })

        viewDisposables.add(view.exportClicks.subscribe {
            val latest = latestBackup()
            if (latest == null) {
                Toast.makeText(context, R.string.backup_screen_export_none, Toast.LENGTH_SHORT).show()
            } else {
                view.chooseExportFile(latest.name)
            }
        })
        viewDisposables.add(view.T.observeOn(Schedulers.io())
            .map { uri -> export(uri) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { saved ->
                val message = if (saved) R.string.backup_screen_export_done else R.string.backup_screen_export_failed
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            })
    }

    private var bound: CompositeDisposable? = null

    /** Stops listening to the view given to [bindIntents]; the progress is still followed. */
    fun unbind() {
        bound?.let { disposables.remove(it) }
        bound = null
    }

    /** Stops everything; the presenter is not used after this. */
    fun onCleared() {
        disposables.dispose()
        performBackup.dispose()
    }

    /**
     * Storage access is needed for a backup only before Android 10; from then on the app writes
     * into its own files.
     */
    private fun hasStorage(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED

    private fun isDefaultSms(): Boolean = Telephony.Sms.getDefaultSmsPackage(context) == context.packageName

    /** Copies the backup at [uri] to the restore file and tells whether it holds anything. */
    private fun readable(uri: Uri): Pair<Uri, Boolean> = try {
        val target = restoreCopy()
        val copied = context.contentResolver.openInputStream(uri)?.use { input ->
            target.outputStream().use { output -> input.copyTo(output) }
        } ?: 0L
        uri to (copied > 0L)
    } catch (e: Exception) {
        Timber.w(e)
        uri to false
    }

    /** Restores the copy that [readable] made of [uri]'s backup, in the restore service. */
    private fun restore(uri: Uri) {
        disposables.add(Single.fromCallable {
            val target = restoreCopy()
            if (target.length() == 0L) readable(uri)
            target.path
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ path -> RestoreBackupService.start(context, path) }, { error -> Timber.w(error) }))
    }

    private fun restoreCopy(): File = File(context.cacheDir, RESTORE_FILE)

    /** Writes the latest backup to [uri]; false when there is none or it could not be written. */
    private fun export(uri: Uri): Boolean = try {
        val latest = latestBackup()
        if (latest == null) {
            false
        } else {
            context.contentResolver.openOutputStream(uri)?.use { output ->
                latest.inputStream().use { input -> input.copyTo(output) }
            } != null
        }
    } catch (e: Exception) {
        Timber.w(e)
        false
    }

    private fun latestBackup(): File? = backupDirectory.listFiles { file -> file.isFile && file.name.endsWith(".json") }
        ?.maxByOrNull { it.lastModified() }

    /** Shows the date and place of the latest backup, or none. */
    private fun refreshLatestBackup() {
        val latest = latestBackup()
        val text = latest?.let { "${dateFormatter.getDetailedTimestamp(it.lastModified())}\n${it.path}" }
        newState { StateTextReducer(text, 0)(this) as BackupState }
    }

    companion object {
        /** The name, in the cache, of the copy of the backup file being restored. */
        private const val RESTORE_FILE = "restore.json"
    }
}

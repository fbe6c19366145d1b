package com.soltetix.sms.text.app.feature.backup

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bluelinelabs.conductor.Controller
import com.soltetix.sms.text.R as Res
import com.soltetix.sms.text.app.common.util.extensions.setVisible
import com.soltetix.sms.text.databinding.BackupControllerBinding
import com.soltetix.sms.text.domain.repository.BackupRepository
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import unnamed.BackupDialogFactory
import unnamed.BackupResultCallback

/**
 * The backup screen: back up the messages, restore a backup file, save a copy of the latest
 * backup. Its [BackupPresenter] does the work; the dialogs' answers and the picked files come to
 * it through the subjects below.
 */
class BackupController : Controller() {

    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface BackupControllerEntryPoint {
        fun getBackupPresenter(): BackupPresenter
    }

    /** The storage access dialog: cancel. */
    @JvmField
    val K: Subject<Unit> = PublishSubject.create()

    /** The storage access dialog: continue. */
    @JvmField
    val L: Subject<Unit> = PublishSubject.create()

    /** The restore error dialog: OK. */
    @JvmField
    val M: Subject<Unit> = PublishSubject.create()

    /** The stop restoring dialog: cancel. */
    @JvmField
    val O: Subject<Unit> = PublishSubject.create()

    /** The stop restoring dialog: stop. */
    @JvmField
    val P: Subject<Unit> = PublishSubject.create()

    /** The restore confirmation dialog: restore. */
    @JvmField
    val Q: Subject<Unit> = PublishSubject.create()

    /** The restore confirmation dialog: cancel. */
    @JvmField
    val R: Subject<Unit> = PublishSubject.create()

    /** The backup file picked to restore. */
    @JvmField
    val S: Subject<Uri> = PublishSubject.create()

    /** The file picked to hold a copy of the latest backup. */
    @JvmField
    val T: Subject<Uri> = PublishSubject.create()

    /** Clicks on the backup row. */
    val backupClicks: Subject<Unit> = PublishSubject.create()

    /** Clicks on the restore row. */
    val restoreClicks: Subject<Unit> = PublishSubject.create()

    /** Clicks on the save-a-copy row. */
    val exportClicks: Subject<Unit> = PublishSubject.create()

    lateinit var binding: BackupControllerBinding

    private var presenter: BackupPresenter? = null

    private var stateDisposable: Disposable? = null

    private var restoreLauncher: ActivityResultLauncher<Array<String>>? = null

    private var exportLauncher: ActivityResultLauncher<String>? = null

    // The dialogs belong to the activity that the view was made in, so each new view makes them again
    private lateinit var restoreConfirmDialog: Dialog

    private lateinit var permissionDialog: Dialog

    private lateinit var restoreErrorDialog: Dialog

    private lateinit var stopRestoreDialog: Dialog

    /** The activity that hosts this screen; null while it is detached from one. */
    fun g(): Activity? = activity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        binding = BackupControllerBinding.inflate(inflater, container, false)
        binding.backup.setOnClickListener { backupClicks.onNext(Unit) }
        binding.restore.setOnClickListener { restoreClicks.onNext(Unit) }
        binding.export.setOnClickListener { exportClicks.onNext(Unit) }
        restoreConfirmDialog = BackupDialogFactory(this, 0)()
        permissionDialog = BackupDialogFactory(this, 1)()
        restoreErrorDialog = BackupDialogFactory(this, 2)()
        stopRestoreDialog = BackupDialogFactory(this, 3)()

        val registry = (activity as ComponentActivity).activityResultRegistry
        restoreLauncher = registry.register("$instanceId:restore", ActivityResultContracts.OpenDocument(), BackupResultCallback(this, 0) as ActivityResultCallback<Uri?>)
        exportLauncher = registry.register("$instanceId:export", ActivityResultContracts.CreateDocument("application/json"), BackupResultCallback(this, 1) as ActivityResultCallback<Uri?>)
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        val presenter = presenter ?: EntryPoints.get(activity!!, BackupControllerEntryPoint::class.java)
            .getBackupPresenter()
            .also { presenter = it }
        presenter.bindIntents(this)
        stateDisposable = presenter.state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state -> render(state) }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        stateDisposable?.dispose()
        stateDisposable = null
        presenter?.unbind()
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        restoreLauncher?.unregister()
        exportLauncher?.unregister()
        restoreLauncher = null
        exportLauncher = null
        listOf(restoreConfirmDialog, permissionDialog, restoreErrorDialog, stopRestoreDialog)
            .forEach { if (it.isShowing) it.dismiss() }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onCleared()
        presenter = null
    }

    /** Shows [state]: both jobs' progress, the latest backup and the open dialog. */
    fun render(state: BackupState) {
        val resources = binding.root.resources
        binding.backup.summary = progressText(state.backingUp, false) ?: state.backupDir
                ?: resources.getString(Res.string.backup_screen_backup_never)
        binding.restore.summary = progressText(state.restoring, true)
                ?: resources.getString(Res.string.backup_screen_restore_summary)
        showProgress(binding.backupProgress, state.backingUp)
        showProgress(binding.restoreProgress, state.restoring)
        binding.backup.isEnabled = !state.backingUp.running

        show(restoreConfirmDialog, state.restoreFile != null)
        show(permissionDialog, state.showPermissionDialog)
        show(restoreErrorDialog, state.showRestoreError)
        show(stopRestoreDialog, state.showStopDialog)
    }

    private fun progressText(progress: BackupRepository.Progress, restore: Boolean): String? {
        val resources = binding.root.resources
        return when (progress) {
            is BackupRepository.Progress.Running -> resources.getString(
                if (restore) Res.string.backup_screen_restoring_count else Res.string.backup_screen_backing_up_count,
                progress.count, progress.max)
            is BackupRepository.Progress.Parsing -> resources.getString(
                if (restore) Res.string.backup_screen_restoring else Res.string.backup_screen_backing_up)
            is BackupRepository.Progress.Saving -> resources.getString(Res.string.backup_screen_saving)
            is BackupRepository.Progress.Syncing -> resources.getString(Res.string.backup_screen_syncing)
            is BackupRepository.Progress.Finished -> resources.getString(
                if (restore) Res.string.backup_screen_restore_finished else Res.string.backup_screen_finished)
            else -> null
        }
    }

    private fun showProgress(bar: android.widget.ProgressBar, progress: BackupRepository.Progress) {
        bar.setVisible(progress.running)
        bar.isIndeterminate = progress.indeterminate
        if (progress is BackupRepository.Progress.Running) {
            bar.max = progress.max
            bar.progress = progress.count
        }
    }

    private fun show(dialog: Dialog, visible: Boolean) {
        if (visible && !dialog.isShowing) dialog.show()
        if (!visible && dialog.isShowing) dialog.dismiss()
    }

    /** Asks for storage access, which a backup needs before Android 10. */
    fun requestStoragePermission() {
        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_STORAGE)
    }

    /** Lets the user pick the backup file to restore; it comes back through [S]. */
    fun chooseRestoreFile() {
        restoreLauncher?.launch(arrayOf("application/json", "application/octet-stream", "text/plain"))
    }

    /** Lets the user pick where a copy of the latest backup goes, named [name]; it comes back through [T]. */
    fun chooseExportFile(name: String) {
        exportLauncher?.launch(name)
    }

    companion object {
        private const val REQUEST_STORAGE = 1200
    }
}

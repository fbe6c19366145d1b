package com.soltetix.sms.text.app.feature.backup

import android.net.Uri
import com.soltetix.sms.text.domain.repository.BackupRepository

/**
 * What the backup screen shows: how a backup and a restore stand, which of its dialogs is open,
 * and the latest backup.
 */
data class BackupState(
    /** Where the running backup stands; [BackupRepository.Progress.Idle] when none runs. */
    val backingUp: BackupRepository.Progress = BackupRepository.Progress.Idle,
    /** Where the running restore stands; [BackupRepository.Progress.Idle] when none runs. */
    val restoring: BackupRepository.Progress = BackupRepository.Progress.Idle,
    /** The dialog that asks for storage access before a backup. */
    val showPermissionDialog: Boolean = false,
    /** The dialog that says a chosen backup file could not be read. */
    val showRestoreError: Boolean = false,
    /** A backup file the user picked and has yet to confirm restoring; null when none waits. */
    val restoreFile: Uri? = null,
    /** The dialog that asks whether to stop the running restore. */
    val showStopDialog: Boolean = false,
    /** The latest backup, its date and where it is; null while there is none. */
    val backupDir: String? = null
) {

    companion object {

        /**
         * A copy of [state] where each field whose bit in [mask] is clear (bit 0 for [backingUp]
         * up to bit 5 for [showStopDialog]) takes the argument given for it, and each field whose
         * bit is set keeps its value. [backupDir] (bit 6) is always kept.
         */
        @JvmStatic
        fun copyWith(
            state: BackupState,
            backingUp: BackupRepository.Progress?,
            restoring: BackupRepository.Progress?,
            showPermissionDialog: Boolean,
            showRestoreError: Boolean,
            restoreFile: Uri?,
            showStopDialog: Boolean,
            mask: Int
        ): BackupState = state.copy(
            backingUp = if (mask and 1 != 0) state.backingUp else backingUp!!,
            restoring = if (mask and 2 != 0) state.restoring else restoring!!,
            showPermissionDialog = if (mask and 4 != 0) state.showPermissionDialog else showPermissionDialog,
            showRestoreError = if (mask and 8 != 0) state.showRestoreError else showRestoreError,
            restoreFile = if (mask and 16 != 0) state.restoreFile else restoreFile,
            showStopDialog = if (mask and 32 != 0) state.showStopDialog else showStopDialog
        )
    }
}

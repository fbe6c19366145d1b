package com.soltetix.sms.text.domain.repository

import io.reactivex.rxjava3.core.Observable

/**
 * Writes the messages to a backup file and restores them from one.
 */
interface BackupRepository {

    /**
     * Where a backup or a restore stands. [running] is false only for [Idle]; [indeterminate] is
     * false only for [Running], which counts [Running.count] messages done out of [Running.max].
     */
    sealed class Progress(val running: Boolean = false, val indeterminate: Boolean = true) {
        object Idle : Progress()
        object Parsing : Progress(true)
        class Running(val max: Int = 0, val count: Int = 0) : Progress(true, false)
        object Saving : Progress(true)
        object Syncing : Progress(true)
        object Finished : Progress(true)
    }

    /** Writes every message to a new backup file. */
    fun performBackup()

    fun getBackupProgress(): Observable<Progress>

    /** Restores the messages of the backup file at [filePath]. */
    fun performRestore(filePath: String)

    /** Stops a running restore. */
    fun stopRestore()

    fun getRestoreProgress(): Observable<Progress>

}

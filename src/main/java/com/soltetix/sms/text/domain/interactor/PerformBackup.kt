package com.soltetix.sms.text.domain.interactor

import com.soltetix.sms.text.domain.repository.BackupRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Writes every message to a new backup file.
 */
class PerformBackup(private val backupRepo: BackupRepository) : Interactor<Unit>() {

    override fun buildObservable(params: Unit): Flowable<*> = Flowable.just(params)
        .doOnNext { backupRepo.performBackup() }

}

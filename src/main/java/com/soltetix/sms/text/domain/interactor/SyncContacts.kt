package com.soltetix.sms.text.domain.interactor

import com.soltetix.sms.text.domain.repository.SyncRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Copies the address book into the local store again.
 */
class SyncContacts(private val syncRepo: SyncRepository) : Interactor<Unit>() {

    override fun buildObservable(params: Unit): Flowable<*> = Flowable.just(params)
        .doOnNext { syncRepo.syncContacts() }

}

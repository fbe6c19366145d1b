package com.soltetix.sms.text.domain.interactor

import com.soltetix.sms.text.domain.repository.SyncRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Replaces the stored conversations and messages with the provider's, then refreshes the badge.
 */
class SyncMessages(
    private val syncRepo: SyncRepository,
    private val updateBadge: UpdateBadge
) : Interactor<Unit>() {

    override fun buildObservable(params: Unit): Flowable<*> = Flowable.just(params)
        .doOnNext { syncRepo.syncMessages() }
        .flatMap { updateBadge.buildObservable(Unit) }

}

/*
 * Emits the Unit once and marks all messages read as a side effect. Unlike MarkRead, it touches no
 * notification or badge.
 */
package com.soltetix.sms.text.domain.interactor

import com.soltetix.sms.text.domain.repository.MessageRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Marks every stored message read.
 */
class MarkAllRead(private val messageRepo: MessageRepository) : Interactor<Unit>() {

    override fun buildObservable(params: Unit): Flowable<*> = Flowable.just(params)
        .doOnNext { messageRepo.markAllRead() }

}

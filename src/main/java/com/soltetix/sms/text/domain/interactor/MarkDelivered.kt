package com.soltetix.sms.text.domain.interactor

import com.soltetix.sms.text.domain.repository.MessageRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Marks the message with this id delivered, when its delivery report arrives.
 */
class MarkDelivered(private val messageRepo: MessageRepository) : Interactor<Long>() {

    override fun buildObservable(params: Long): Flowable<*> = Flowable.just(params)
        .doOnNext { id -> messageRepo.markDelivered(id) }

}

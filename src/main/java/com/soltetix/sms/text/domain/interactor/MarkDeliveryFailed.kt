package com.soltetix.sms.text.domain.interactor

import com.soltetix.sms.text.domain.repository.MessageRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Marks a sent message as not delivered, with the result code of its delivery report.
 */
class MarkDeliveryFailed(private val messageRepo: MessageRepository) : Interactor<MarkDeliveryFailed.Params>() {

    data class Params(val id: Long, val resultCode: Int)

    override fun buildObservable(params: Params): Flowable<*> = Flowable.just(params)
        .doOnNext { messageRepo.markDeliveryFailed(it.id, it.resultCode) }

}

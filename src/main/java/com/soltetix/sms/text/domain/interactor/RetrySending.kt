package com.soltetix.sms.text.domain.interactor

import com.soltetix.sms.text.domain.repository.MessageRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Sends a stored message (by id) again: one that failed, or one whose send delay is over.
 */
class RetrySending(private val messageRepo: MessageRepository) : Interactor<Long>() {

    override fun buildObservable(params: Long): Flowable<*> = Flowable.just(params)
        .doOnNext { id -> messageRepo.markSending(id) }
        .flatMap { id -> messageRepo.getMessage(id)?.let { Flowable.just(it) } ?: Flowable.empty() }
        .doOnNext { message ->
            when {
                message.isSms() -> messageRepo.sendSms(message)
                else -> messageRepo.resendMms(message)
            }
        }

}

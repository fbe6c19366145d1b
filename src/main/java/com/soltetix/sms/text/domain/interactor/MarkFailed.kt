package com.soltetix.sms.text.domain.interactor

import com.soltetix.sms.text.domain.manager.NotificationManager
import com.soltetix.sms.text.domain.repository.MessageRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Marks a message failed to send, with the radio's result code, and tells the user.
 */
class MarkFailed(
    private val messageRepo: MessageRepository,
    private val notificationManager: NotificationManager
) : Interactor<MarkFailed.Params>() {

    data class Params(val id: Long, val resultCode: Int)

    override fun buildObservable(params: Params): Flowable<*> = Flowable.just(params)
        .doOnNext { messageRepo.markFailed(it.id, it.resultCode) }
        .doOnNext { notificationManager.notifyFailed(it.id) }

}

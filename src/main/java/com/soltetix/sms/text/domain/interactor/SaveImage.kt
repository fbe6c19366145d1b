package com.soltetix.sms.text.domain.interactor

import com.soltetix.sms.text.domain.repository.MessageRepository
import io.reactivex.rxjava3.core.Flowable
import java.io.IOException

/**
 * Saves the MMS part with this id to the device's shared storage. It completes only when the part
 * was saved.
 */
class SaveImage(private val messageRepo: MessageRepository) : Interactor<Long>() {

    override fun buildObservable(params: Long): Flowable<*> = Flowable.just(params)
        .map { partId -> messageRepo.savePart(partId) ?: throw IOException("Part $partId was not saved") }

}

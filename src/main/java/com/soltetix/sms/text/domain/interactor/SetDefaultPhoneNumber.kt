package com.soltetix.sms.text.domain.interactor

import com.soltetix.sms.text.domain.repository.ContactRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Makes one of a contact's numbers the one its messages go to.
 */
class SetDefaultPhoneNumber(private val contactRepo: ContactRepository) : Interactor<SetDefaultPhoneNumber.Params>() {

    data class Params(val lookupKey: String, val phoneNumberId: Long)

    override fun buildObservable(params: Params): Flowable<*> = Flowable.just(params)
        .doOnNext { contactRepo.setDefaultPhoneNumber(it.lookupKey, it.phoneNumberId) }

}

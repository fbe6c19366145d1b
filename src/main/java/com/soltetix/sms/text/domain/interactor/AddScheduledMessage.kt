package com.soltetix.sms.text.domain.interactor

import com.soltetix.sms.text.domain.repository.ScheduledMessageRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Stores a message to be sent at [Params.date] and sets the alarms of the scheduled messages.
 */
class AddScheduledMessage(
    private val scheduledMessageRepo: ScheduledMessageRepository,
    private val updateScheduledMessageAlarms: UpdateScheduledMessageAlarms
) : Interactor<AddScheduledMessage.Params>() {

    /**
     * When to send (epoch milliseconds), from which SIM (-1 for the default one), to whom, whether
     * as one group message or one message per recipient, the text, and the attachments' content
     * uris as strings.
     */
    data class Params(
        val date: Long,
        val subId: Int,
        val recipients: List<String>,
        val sendAsGroup: Boolean,
        val body: String,
        val attachments: List<String>
    )

    override fun buildObservable(params: Params): Flowable<*> = Flowable.just(params)
        .doOnNext {
            scheduledMessageRepo.saveScheduledMessage(it.date, it.subId, it.recipients, it.sendAsGroup, it.body,
                it.attachments)
        }
        .flatMap { updateScheduledMessageAlarms.buildObservable(Unit) }

}

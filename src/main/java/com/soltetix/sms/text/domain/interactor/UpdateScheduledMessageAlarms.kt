package com.soltetix.sms.text.domain.interactor

import com.soltetix.sms.text.common.extensions.now
import com.soltetix.sms.text.data.manager.AlarmManagerImpl
import com.soltetix.sms.text.domain.repository.ScheduledMessageRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Sets an alarm for each scheduled message that is still to come, and sends at once those whose
 * time has passed (for example while the device was off).
 */
class UpdateScheduledMessageAlarms(
    private val alarmManager: AlarmManagerImpl,
    private val scheduledMessageRepo: ScheduledMessageRepository,
    private val sendScheduledMessage: SendScheduledMessage
) : Interactor<Unit>() {

    override fun buildObservable(params: Unit): Flowable<*> = Flowable.just(params)
        .map { scheduledMessageRepo.getScheduledMessages().map { message -> message.id to message.date } }
        .flatMap { messages -> Flowable.fromIterable(messages) }
        .concatMap { (id, date) ->
            if (date > now()) {
                alarmManager.setAlarm(date, alarmManager.getScheduledMessageIntent(id))
                Flowable.just(id)
            } else {
                sendScheduledMessage.buildObservable(id)
            }
        }

}

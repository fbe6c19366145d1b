package com.soltetix.sms.text.domain.interactor

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.soltetix.sms.text.domain.model.Attachment
import com.soltetix.sms.text.domain.repository.ScheduledMessageRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Sends the scheduled message with this id now, as one group message or one message per
 * recipient, then deletes it. A message that fails to go out stays scheduled.
 */
class SendScheduledMessage(
    private val context: Context,
    private val scheduledMessageRepo: ScheduledMessageRepository,
    private val sendMessage: SendMessage
) : Interactor<Long>() {

    override fun buildObservable(params: Long): Flowable<*> = Flowable.just(params)
        .flatMap { id ->
            val message = scheduledMessageRepo.getScheduledMessage(id) ?: return@flatMap Flowable.empty<Any>()
            val recipients = message.recipients.toList()
            val attachments = message.attachments.toList()
            val batches = if (message.sendAsGroup) listOf(recipients) else recipients.map { listOf(it) }
            val sends = batches.map { addresses ->
                SendMessage.Params(message.subId, 0, addresses, message.body,
                    attachments.map { uri -> Attachment.Image(Uri.parse(uri)) })
            }
            Flowable.fromIterable(sends)
                .concatMap { send -> sendMessage.buildObservable(send) }
                .ignoreElements()
                .andThen(Flowable.fromCallable {
                    scheduledMessageRepo.deleteScheduledMessage(id)
                    attachments.forEach(::releaseAttachment)
                    id
                })
        }

    /**
     * Gives up the lasting read access that scheduling took on an attachment; nothing happens for
     * an attachment that had none.
     */
    private fun releaseAttachment(uri: String) {
        runCatching {
            context.contentResolver.releasePersistableUriPermission(Uri.parse(uri), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

}

package com.soltetix.sms.text.domain.interactor

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat
import com.soltetix.sms.text.domain.model.Attachment
import com.soltetix.sms.text.domain.repository.ConversationRepository
import com.soltetix.sms.text.domain.repository.MessageRepository
import io.reactivex.rxjava3.core.Flowable
import unnamed.MultiActionCallback

/**
 * Sends a message: the message repository stores it and hands it to the radio (SMS) or the MMS
 * sender. The conversation comes back to the inbox with the message as its last one.
 */
class SendMessage(
    private val context: Context,
    private val conversationRepo: ConversationRepository,
    private val messageRepo: MessageRepository,
    private val updateBadge: UpdateBadge
) : Interactor<SendMessage.Params>() {

    /**
     * From the SIM [subId] (-1 for the default one), into the conversation [threadId] (0 when it
     * is not known yet: it is found or created from the [addresses]), with the [body] text and
     * [attachments]. With a [delay] in milliseconds the message waits that long before it goes out.
     */
    data class Params(
        val subId: Int,
        val threadId: Long,
        val addresses: List<String>,
        val body: String,
        val attachments: List<Attachment> = listOf(),
        val delay: Int = 0
    )

    @Suppress("UNCHECKED_CAST")
    override fun buildObservable(params: Params): Flowable<*> = Flowable.just(Unit)
        .filter { params.addresses.isNotEmpty() }
        .map(MultiActionCallback(8, params, this) as (Unit) -> Long)
        .flatMap { updateBadge.buildObservable(Unit) }

    companion object {

        /** Sends the message of [params]; returns the conversation's thread id (0 if none is known). */
        @JvmStatic
        fun send(params: Params, interactor: SendMessage, unit: Unit): Long {
            val conversationRepo = interactor.conversationRepo
            val threadId = params.threadId.takeIf { it != 0L }
                ?: conversationRepo.getOrCreateConversation(params.addresses)?.id
                ?: 0L

            interactor.messageRepo.sendMessage(params.subId, threadId, params.addresses, params.body,
                params.attachments, params.delay)

            // A new conversation gets its thread id from the provider once its first message is in.
            val sentThreadId = threadId.takeIf { it != 0L }
                ?: conversationRepo.getThreadId(params.addresses)
                ?: 0L
            if (sentThreadId != 0L) {
                conversationRepo.updateConversations(sentThreadId)
                conversationRepo.markUnarchived(sentThreadId)
                ShortcutManagerCompat.reportShortcutUsed(interactor.context, sentThreadId.toString())
            }
            return sentThreadId
        }

    }

}

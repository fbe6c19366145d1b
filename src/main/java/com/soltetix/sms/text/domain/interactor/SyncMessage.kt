package com.soltetix.sms.text.domain.interactor

import android.net.Uri
import com.soltetix.sms.text.domain.repository.ConversationRepository
import com.soltetix.sms.text.domain.repository.SyncRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Copies one message of the provider (its sms or mms content uri) into the store, for example
 * after the MMS sender or the provider changed it, and brings its conversation up to date.
 */
class SyncMessage(
    private val conversationRepo: ConversationRepository,
    private val syncRepo: SyncRepository,
    private val updateBadge: UpdateBadge
) : Interactor<Uri>() {

    override fun buildObservable(params: Uri): Flowable<*> = Flowable.just(params)
        .flatMap { uri -> syncUri(this, uri) }

    companion object {

        /** Syncs the message at [uri]; emits the badge update that follows. */
        @JvmStatic
        fun syncUri(interactor: SyncMessage, uri: Uri): Flowable<*> {
            val message = interactor.syncRepo.syncMessage(uri) ?: return Flowable.empty<Any>()
            interactor.conversationRepo.updateConversations(message.threadId)
            return interactor.updateBadge.buildObservable(Unit)
        }

    }

}

package com.soltetix.sms.text.domain.interactor

import com.soltetix.sms.text.domain.manager.ShortcutManager
import com.soltetix.sms.text.domain.repository.ConversationRepository
import io.reactivex.rxjava3.core.Flowable

/**
 * Pins the conversations (thread ids) to the top of the inbox; pinned conversations come first
 * among the launcher shortcuts too.
 */
class MarkPinned(
    private val conversationRepo: ConversationRepository,
    private val updateBadge: UpdateBadge,
    private val shortcutManager: ShortcutManager
) : Interactor<List<Long>>() {

    override fun buildObservable(params: List<Long>): Flowable<*> = Flowable.just(params.toLongArray())
        .doOnNext { threadIds -> conversationRepo.markPinned(*threadIds) }
        .doOnNext { shortcutManager.updateShortcuts() }
        .flatMap { updateBadge.buildObservable(Unit) }

}

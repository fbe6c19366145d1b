package com.soltetix.sms.text.app.feature.blocking.numbers

import com.soltetix.sms.text.domain.interactor.MarkUnblocked
import com.soltetix.sms.text.domain.repository.BlockingRepository
import com.soltetix.sms.text.domain.repository.ConversationRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The blocked numbers: blocks the numbers the user adds, and unblocks a number together with
 * its conversation, when it has one.
 */
class BlockedNumbersPresenter(
    private val blockingRepo: BlockingRepository,
    private val conversationRepo: ConversationRepository,
    private val markUnblocked: MarkUnblocked
) {

    private val disposables = CompositeDisposable()

    /** Wires [view] to this presenter until [unbindIntents]. */
    fun bindIntents(view: BlockedNumbersController) {
        disposables.clear()

        view.showNumbers(blockingRepo.getBlockedNumbers())

        disposables.add(view.unblockIntent.subscribe { id -> unblock(id) })

        disposables.add(view.addNumberSubject
            .map { address -> address.trim() }
            .filter { address -> address.isNotEmpty() }
            .subscribe { address -> blockingRepo.blockNumber(address) })
    }

    fun unbindIntents() {
        disposables.clear()
    }

    private fun unblock(id: Long) {
        // The address is read before the number is removed.
        val address = blockingRepo.getBlockedNumber(id)?.address ?: return
        blockingRepo.unblockNumber(id)
        conversationRepo.getThreadId(listOf(address))?.let { threadId -> markUnblocked.execute(listOf(threadId)) }
    }
}

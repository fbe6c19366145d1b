/*
 * Keeps the blocked messages state, built once from the repository's blocked conversations query,
 * and links it to the controller's streams. A click opens a conversation, and selection changes
 * update the count. Delete goes through the controller's dialog before deleteConversations runs.
 */
package com.soltetix.sms.text.app.feature.blocking.messages

import com.soltetix.sms.text.app.common.Navigator
import com.soltetix.sms.text.domain.interactor.DeleteConversations
import com.soltetix.sms.text.domain.repository.ConversationRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import unnamed.StateReducer

/**
 * The blocked conversations: a click opens one, and the selected ones can be deleted once the
 * user confirms.
 */
class BlockedMessagesPresenter(
    conversationRepo: ConversationRepository,
    private val deleteConversations: DeleteConversations,
    private val navigator: Navigator
) {

    /**
     * The query is set only here, so render gets the same data object every time and sets the list
     * once.
     */
    private val state: BehaviorSubject<BlockedMessagesState> =
        BehaviorSubject.createDefault(BlockedMessagesState(conversationRepo.getBlockedConversations()))

    private val disposables = CompositeDisposable()

    /** Wires [view] to this presenter until [unbindIntents]. */
    fun bindIntents(view: BlockedMessagesController) {
        disposables.clear()

        disposables.add(state.subscribe(view::render))

        disposables.add(view.conversationClicks.subscribe { threadId -> navigator.showConversation(threadId) })

        disposables.add(view.selectionChanges.subscribe { selection ->
            newState { StateReducer(selection, 0)(this) as BlockedMessagesState }
        })

        // The selection is read at the moment delete is pressed.
        disposables.add(view.deleteIntent.subscribe { view.showDeleteDialog(view.selection) })

        disposables.add(view.confirmSubject.subscribe { threadIds ->
            deleteConversations.execute(threadIds)
            // Clearing after the delete also resets the count, through selectionChanges.
            view.clearSelection()
        })
    }

    fun unbindIntents() {
        disposables.clear()
    }

    private fun newState(reducer: BlockedMessagesState.() -> BlockedMessagesState) {
        // createDefault gives the subject a value from the start.
        state.onNext(state.value!!.reducer())
    }
}

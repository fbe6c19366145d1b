package com.soltetix.sms.text.app.feature.blocking

import android.content.Context
import com.soltetix.sms.text.R
import com.soltetix.sms.text.data.blocking.BlockingManager
import com.soltetix.sms.text.domain.util.Preferences
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import unnamed.BooleanStateReducer
import unnamed.StateTextReducer

/**
 * The blocking settings: which blocking client keeps the blocked numbers, whether messages from
 * blocked numbers are dropped, and the way to the blocked numbers and blocked messages screens.
 * The drop setting is [Preferences.drop], which ReceiveSms reads.
 */
class BlockingPresenter(
    private val context: Context,
    blockingManager: BlockingManager,
    private val prefs: Preferences
) {

    private val state: BehaviorSubject<BlockingState> = BehaviorSubject.createDefault(BlockingState())

    private val disposables = CompositeDisposable()


    /** Wires [view] to this presenter until [unbindIntents]. */
    fun bindIntents(view: BlockingController) {
        disposables.clear()

        disposables.add(state.subscribe(view::render))

        // The blocking client in use, named in the summary of the blocked numbers row.
        disposables.add(prefs.keyChanges.filter { key -> key == BLOCKING_MANAGER }
            .startWithItem(BLOCKING_MANAGER)
            .map { blockingClientName(prefs.blockingManager.get()) }
            .subscribe { name ->
                newState { StateTextReducer(context.getString(R.string.blocking_blocked_numbers_summary, name), 1)(this) as BlockingState }
            })

        disposables.add(prefs.keyChanges.filter { key -> key == DROP }
            .startWithItem(DROP)
            .map { prefs.drop.get() }
            .subscribe { enabled -> newState { BooleanStateReducer(0, enabled)(this) as BlockingState } })

        disposables.add(view.blockedNumbersIntent.subscribe { view.openBlockedNumbers() })

        disposables.add(view.blockedMessagesIntent.subscribe { view.openBlockedMessages() })

        disposables.add(view.dropClickedIntent.subscribe {
            prefs.drop.set(!prefs.drop.get())
        })
    }

    fun unbindIntents() {
        disposables.clear()
    }


    /** The app's own block list (client 0) is the only client there is. */
    private fun blockingClientName(client: Int): String = context.getString(R.string.app_name)

    private fun newState(reducer: BlockingState.() -> BlockingState) {
        state.onNext(state.value!!.reducer())
    }

    companion object {
        private const val BLOCKING_MANAGER = "blockingManager"
        private const val DROP = "drop"
    }
}

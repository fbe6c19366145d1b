package com.soltetix.sms.text.app.feature.swipe

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.soltetix.sms.text.R
import com.soltetix.sms.text.domain.util.Preferences
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import unnamed.SwipeOrChipReducer

/**
 * Runs the swipe actions screen: shows which action swiping a conversation to the right and to the
 * left runs, from [prefs], and stores the user's choice.
 */
class SwipeActionsPresenter(
    private val context: Context,
    private val prefs: Preferences
) {

    /** The names of the actions, by the value stored in the preferences. */
    private val actions: Array<String> = context.resources.getStringArray(R.array.settings_swipe_actions)

    private val stateSubject: BehaviorSubject<SwipeActionsState> = BehaviorSubject.createDefault(SwipeActionsState())

    /** The screen's state; each new value replaces the one before. */
    val state: Observable<SwipeActionsState> = stateSubject.distinctUntilChanged()

    private val disposables = CompositeDisposable()

    init {
        disposables.add(observe(prefs.swipeRight).subscribe { action ->
            val index = action.coerceIn(0, actions.lastIndex)
            newState { SwipeOrChipReducer(actions, index, 0, this@SwipeActionsPresenter)(this) as SwipeActionsState }
        })
        disposables.add(observe(prefs.swipeLeft).subscribe { action ->
            val index = action.coerceIn(0, actions.lastIndex)
            newState { SwipeOrChipReducer(actions, index, 1, this@SwipeActionsPresenter)(this) as SwipeActionsState }
        })
    }

    private fun observe(preference: Preference<Int>): Observable<Int> =
        RxJavaBridge.toV3Observable(preference.asObservable()).observeOn(AndroidSchedulers.mainThread())

    private fun newState(reducer: SwipeActionsState.() -> SwipeActionsState) {
        stateSubject.onNext(stateSubject.value!!.reducer())
    }

    /** The names of the actions to choose from, by their stored value. */
    fun actions(): Array<String> = actions

    /** The action that swiping right runs now, by its stored value. */
    fun rightAction(): Int = prefs.swipeRight.get()

    /** The action that swiping left runs now, by its stored value. */
    fun leftAction(): Int = prefs.swipeLeft.get()

    fun setRightAction(action: Int) = prefs.swipeRight.set(action)

    fun setLeftAction(action: Int) = prefs.swipeLeft.set(action)

    /** Stops following the preferences; the presenter is not used after this. */
    fun onCleared() {
        disposables.dispose()
    }
}

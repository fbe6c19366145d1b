/*
 * Keeps a settings screen's state in step with the stored notification preferences of one thread
 * id. Each preference is bound to that id once, at construction, and init subscribes to all twelve
 * through follow. Each stored value becomes a reducer, and newState applies it to the latest value
 * of stateSubject. The setters only write storage. The new value reaches the state back through
 * that same subscription, so the screen never updates itself directly. The conversation title is
 * looked up once when a thread is given, and onCleared drops every subscription.
 */
package com.soltetix.sms.text.app.feature.notificationprefs

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.f2prateek.rx.preferences2.Preference
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.Navigator
import com.soltetix.sms.text.domain.repository.ConversationRepository
import com.soltetix.sms.text.domain.util.Preferences
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import unnamed.BooleanStateReducer
import unnamed.StateTextReducer
import unnamed.StateUpdater

/**
 * The notification settings of the conversation in the "threadId" extra, or of the app when it
 * is 0 or missing. It follows the stored settings into [state] and stores the user's choices.
 */
@HiltViewModel
class NotificationPrefsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext private val context: Context,
    val conversationRepository: ConversationRepository,
    private val navigator: Navigator,
    private val prefs: Preferences
) : ViewModel() {

    /**
     * Read once, so the view model serves this one id for its whole life. A missing extra falls
     * back to 0.
     */
    val threadId: Long = savedStateHandle.get<Long>("threadId") ?: 0L

    /**
     * Starts from the all-default state, so stateSubject.value is set before the first reducer
     * runs.
     */
    private val stateSubject: BehaviorSubject<NotificationPrefsState> =
        BehaviorSubject.createDefault(NotificationPrefsState())

    /** The current state, then each new one. */
    val state: Observable<NotificationPrefsState> get() = stateSubject

    /**
     * Holds the title lookup and every preference subscription made in init.
     */
    private val disposables = CompositeDisposable()

    val notifications: Preference<Boolean> = prefs.notifications(threadId)
    val wake: Preference<Boolean> = prefs.wake(threadId)
    val sound: Preference<Boolean> = prefs.sound(threadId)
    val vibration: Preference<Boolean> = prefs.vibration(threadId)
    val qkReply: Preference<Boolean> = prefs.qkreply(threadId)
    val qkReplyTapDismiss: Preference<Boolean> = prefs.qkreplyTapDismiss(threadId)
    val ringtone: Preference<String> = prefs.ringtone(threadId)
    val smsSound: Preference<Int> = prefs.smsSound(threadId)
    val mmsSound: Preference<Int> = prefs.mmsSound(threadId)
    val smsVibrateMode: Preference<Int> = prefs.smsVibrateMode(threadId)
    val mmsVibrateMode: Preference<Int> = prefs.mmsVibrateMode(threadId)
    val vibrationPattern: Preference<Int> = prefs.vibrationPattern(threadId)

    /** The labels of the sound options, vibrate modes and vibration patterns. */
    val soundOptions: Array<String> = context.resources.getStringArray(R.array.notification_sound_options)
    /**
     * Loaded once from resources and passed to the reducers below together with the stored
     * indexes.
     */
    val vibrateModes: Array<String> = context.resources.getStringArray(R.array.notification_vibrate_modes)
    val vibrationPatterns: Array<String> = context.resources.getStringArray(R.array.notification_vibration_patterns)

    init {
        // A title is only looked up for a real thread. For 0 the empty default title stays.
        if (threadId != 0L) {
            // Observable.just with no scheduler runs the lookup on the calling thread during
            // subscribe. A conversation that is not found gives an empty title.
            disposables.add(Observable.just(threadId)
                .map { id -> conversationRepository.getConversation(id)?.getTitle() ?: "" }
                .subscribe { title -> newState { copy(conversationTitle = title) } })
        }

        // Each reducer's arguments are passed on as given. Its result is cast back with as, which
        // throws ClassCastException if it is not a NotificationPrefsState.
        follow(notifications) { value -> BooleanStateReducer(12, value)(this) as NotificationPrefsState }
        follow(wake) { value -> BooleanStateReducer(13, value)(this) as NotificationPrefsState }
        follow(sound) { value -> BooleanStateReducer(10, value)(this) as NotificationPrefsState }
        follow(vibration) { value -> BooleanStateReducer(8, value)(this) as NotificationPrefsState }
        follow(qkReply) { value -> BooleanStateReducer(9, value)(this) as NotificationPrefsState }
        follow(qkReplyTapDismiss) { value -> BooleanStateReducer(11, value)(this) as NotificationPrefsState }
        // The stored text is turned into a readable title before it reaches the reducer.
        follow(ringtone) { value -> StateTextReducer(ringtoneTitle(value), 5)(this) as NotificationPrefsState }
        follow(smsSound) { value -> StateUpdater(0, value, soundOptions)(this) as NotificationPrefsState }
        follow(mmsSound) { value -> StateUpdater(1, value, soundOptions)(this) as NotificationPrefsState }
        follow(smsVibrateMode) { value -> StateUpdater(2, value, vibrateModes)(this) as NotificationPrefsState }
        follow(mmsVibrateMode) { value -> StateUpdater(3, value, vibrateModes)(this) as NotificationPrefsState }
        // An out-of-range pattern index falls back to the first label; see label.
        follow(vibrationPattern) { value -> StateTextReducer(label(vibrationPatterns, value), 6)(this) as NotificationPrefsState }
    }

    private fun newState(reducer: NotificationPrefsState.() -> NotificationPrefsState) {
        // The value is only null once the subject has ended, and then the change is dropped.
        stateSubject.value?.let { current -> stateSubject.onNext(current.reducer()) }
    }

    /** Puts the stored value of [preference] into the state now and after each change. */
    private fun <T : Any> follow(preference: Preference<T>, reducer: NotificationPrefsState.(T) -> NotificationPrefsState) {
        // The rx-preferences stream is RxJava 2, so it is bridged to RxJava 3 before subscribing.
        // Its first emission fills the state as soon as init runs.
        disposables.add(RxJavaBridge.toV3Observable(preference.asObservable())
            .subscribe { value -> newState { reducer(value) } })
    }

    /**
     * With three labels, index 1 gives the second label, and 5 or -1 gives the first. An empty
     * array gives an empty string.
     */
    private fun label(options: Array<String>, index: Int): String = options.getOrElse(index) { options.firstOrNull() ?: "" }

    /** The title of the ringtone at [uri], or the default sound's label when there is none. */
    private fun ringtoneTitle(uri: String): String {
        // An empty stored value is what setRingtone writes for null.
        if (uri.isEmpty()) return context.getString(R.string.notification_prefs_ringtone_default)
        return try {
            // A null ringtone or title shows the raw stored text, and so does any exception from
            // parsing or lookup.
            RingtoneManager.getRingtone(context, Uri.parse(uri))?.getTitle(context) ?: uri
        } catch (e: Exception) {
            uri
        }
    }

    /**
     * The screen changes only after storage emits the new value back through follow.
     */
    fun setNotificationsEnabled(enabled: Boolean) = notifications.set(enabled)

    fun setWakeEnabled(enabled: Boolean) = wake.set(enabled)

    fun setSoundEnabled(enabled: Boolean) = sound.set(enabled)

    fun setVibrationEnabled(enabled: Boolean) = vibration.set(enabled)

    fun setQkReplyEnabled(enabled: Boolean) = qkReply.set(enabled)

    fun setQkReplyTapDismiss(enabled: Boolean) = qkReplyTapDismiss.set(enabled)

    /** Stores the ringtone picked, or the default sound for null. */
    fun setRingtone(uri: Uri?) = ringtone.set(uri?.toString() ?: "")

    fun setSmsSound(index: Int) = smsSound.set(index)

    fun setMmsSound(index: Int) = mmsSound.set(index)

    fun setSmsVibrateMode(index: Int) = smsVibrateMode.set(index)

    fun setMmsVibrateMode(index: Int) = mmsVibrateMode.set(index)

    /**
     * An index past vibrationPatterns is stored as it is and shown as the first label.
     */
    fun setVibrationPattern(index: Int) = vibrationPattern.set(index)

    override fun onCleared() {
        // After this, no reducer runs into stateSubject.
        disposables.dispose()
    }

}

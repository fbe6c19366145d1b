package com.soltetix.sms.text.domain.util

import android.content.Context
import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import unnamed.PreferenceChangeListener
import unnamed.PreferencesCancellable

/**
 * The app's settings and its small stored state, all in the "color_message" shared preferences.
 * Each entry is a [Preference] that can be read, written and observed.
 */
class Preferences(
    private val context: Context,
    private val rxPrefs: RxSharedPreferences,
    private val sharedPrefs: SharedPreferences
) {

    // Onboarding and language

    /** Set once the privacy policy is accepted; until then the app starts on that screen. */
    val isSplash: Preference<Boolean> = rxPrefs.getBoolean("isSplash", false)

    /** The app language as a language code, such as "en". */
    val language: Preference<String> = rxPrefs.getString("language", "en")

    /** The app language's name as listed on the language screen. */
    val languageName: Preference<String> = rxPrefs.getString("languageName", "English")

    /** Set once the user has picked a language on the language screen. */
    val isLanguage: Preference<Boolean> = rxPrefs.getBoolean("isLanguage", false)

    // Rating prompt

    /** Set once the user has rated the app; the prompt then never shows again. */
    val isRating: Preference<Boolean> = rxPrefs.getBoolean("isRating", false)

    /** How many times the user answered "later" to the rating prompt. */
    val isMaybeLater: Preference<Int> = rxPrefs.getInteger("isMaybeLater", 0)

    /** When the user last answered "later", in epoch milliseconds (0 if never). */
    val isMaybeLaterClickLongTime: Preference<Long> = rxPrefs.getLong("isMaybeLaterClickLongTime", 0L)

    /** The day of [isTodayOpenTimeInInt]'s count, as a time in epoch milliseconds (0 if never). */
    val openTimeInLong: Preference<Long> = rxPrefs.getLong("openTimeInLong", 0L)

    /** How many times the app was opened on the day of [openTimeInLong]. */
    val isTodayOpenTimeInInt: Preference<Int> = rxPrefs.getInteger("isTodayOpenTimeInInt", 0)

    // Messaging settings

    /** Lists unread conversations above read ones. */
    val unreadAtTop: Preference<Boolean> = rxPrefs.getBoolean("unreadAtTop", false)

    /** The app's theme: 0 follows the system, 1 is light, 2 is dark. */
    val theme: Preference<Int> = rxPrefs.getInteger("theme", 0)

    /** The size of the message text: 0 small, 1 normal, 2 large, 3 larger. */
    val textSize: Preference<Int> = rxPrefs.getInteger("textSize", 1)

    /** How long a sent message waits before it goes out, as a choice: 0 none, 1 short, 2 medium, 3 long. */
    val sendDelay: Preference<Int> = rxPrefs.getInteger("sendDelay", 0)

    /**
     * The action of a swipe to the right on a conversation of the inbox: 0 none, 1 archive,
     * 2 delete, 3 block, 4 call, 5 mark read, 6 mark unread.
     */
    val swipeRight: Preference<Int> = rxPrefs.getInteger("swipeRight", 1)

    /** The action of a swipe to the left, numbered as for [swipeRight]. */
    val swipeLeft: Preference<Int> = rxPrefs.getInteger("swipeLeft", 1)

    /** Sends SMS text with its accents stripped, so more characters fit in one message. */
    val unicode: Preference<Boolean> = rxPrefs.getBoolean("unicode", false)

    /** The user's saved quick-reply sentences, as a JSON array of strings. */
    val customSentence: Preference<String> = rxPrefs.getString("customSentence", "[]")

    /** Which blocking client blocks numbers (0 is the app's own block list). */
    val blockingManager: Preference<Int> = rxPrefs.getInteger("blockingManager", 0)

    /** Whether a message from a blocked number is dropped (true) or kept in its blocked conversation. */
    val drop: Preference<Boolean> = rxPrefs.getBoolean("drop", true)

    // Notifications. Each setting is kept per conversation (thread id); thread 0 holds the app's
    // own value, which a conversation follows until it is given one of its own.

    /** Whether messages are notified at all. */
    fun notifications(threadId: Long = 0): Preference<Boolean> = notificationBoolean("notifications", threadId, true)

    /** Whether a notification turns the screen on. */
    fun wake(threadId: Long = 0): Preference<Boolean> = notificationBoolean("wake", threadId, false)

    /** Whether a notification plays a sound. */
    fun sound(threadId: Long = 0): Preference<Boolean> = notificationBoolean("sound", threadId, true)

    /** Whether a notification vibrates. */
    fun vibration(threadId: Long = 0): Preference<Boolean> = notificationBoolean("vibration", threadId, true)

    /** Whether a new message opens the quick reply popup. */
    fun qkreply(threadId: Long = 0): Preference<Boolean> = notificationBoolean("qkreply", threadId, false)

    /** Whether a tap outside the quick reply popup closes it. */
    fun qkreplyTapDismiss(threadId: Long = 0): Preference<Boolean> =
        notificationBoolean("qkreplyTapDismiss", threadId, true)

    /** The ringtone's uri, or empty for the device's default notification sound. */
    fun ringtone(threadId: Long = 0): Preference<String> {
        val appValue = rxPrefs.getString("ringtone", "")
        return if (threadId == 0L) appValue else rxPrefs.getString("ringtone_$threadId", appValue.get())
    }

    /** Which sound a text message plays (an index of the sound options). */
    fun smsSound(threadId: Long = 0): Preference<Int> = notificationInt("smsSound", threadId)

    /** Which sound a multimedia message plays (an index of the sound options). */
    fun mmsSound(threadId: Long = 0): Preference<Int> = notificationInt("mmsSound", threadId)

    /** When a text message vibrates (an index of the vibrate modes). */
    fun smsVibrateMode(threadId: Long = 0): Preference<Int> = notificationInt("smsVibrateMode", threadId)

    /** When a multimedia message vibrates (an index of the vibrate modes). */
    fun mmsVibrateMode(threadId: Long = 0): Preference<Int> = notificationInt("mmsVibrateMode", threadId)

    /** How a notification vibrates (an index of the vibration patterns). */
    fun vibrationPattern(threadId: Long = 0): Preference<Int> = notificationInt("vibrationPattern", threadId)

    private fun notificationBoolean(name: String, threadId: Long, appDefault: Boolean): Preference<Boolean> {
        val appValue = rxPrefs.getBoolean(name, appDefault)
        return if (threadId == 0L) appValue else rxPrefs.getBoolean("${name}_$threadId", appValue.get())
    }

    private fun notificationInt(name: String, threadId: Long): Preference<Int> {
        val appValue = rxPrefs.getInteger(name, 0)
        return if (threadId == 0L) appValue else rxPrefs.getInteger("${name}_$threadId", appValue.get())
    }

    // Ad unit ids from remote config; empty until fetched

    val langNative: Preference<String> = rxPrefs.getString("langNative", "")

    val homeNative: Preference<String> = rxPrefs.getString("homeNative", "")

    val chatNative: Preference<String> = rxPrefs.getString("chatNative", "")

    val contactBanner: Preference<String> = rxPrefs.getString("contactBanner", "")

    private val askRating: Preference<Boolean> = rxPrefs.getBoolean("askRating", false)

    private val privacyPolicyClicked: Preference<Boolean> = rxPrefs.getBoolean("privacyPolicyClicked", false)

    /**
     * Set when the user agrees to the privacy policy, after which the rating prompt may be shown.
     */
    fun askRating(): Preference<Boolean> = askRating

    /** Records whether the user opened the privacy policy text. */
    fun privacyPolicyCLicked(clicked: Boolean) {
        privacyPolicyClicked.set(clicked)
    }

    /** The same as [isRating]. */
    @JvmName("isRatingPreference")
    fun isRating(): Preference<Boolean> = isRating

    /** The same as [isLanguage]. */
    @JvmName("isLanguagePreference")
    fun isLanguage(): Preference<Boolean> = isLanguage

    /** The same as [language]. */
    @JvmName("getLanguagePreference")
    fun getLanguage(): Preference<String> = language

    /** The same as [languageName]. */
    @JvmName("getLanguageNamePreference")
    fun getLanguageName(): Preference<String> = languageName

    /**
     * Emits the key of each preference that changes while subscribed.
     */
    val keyChanges: Observable<String> = Observable.create { emitter -> subscribeEmitter(this, emitter) }

    companion object {

        /** Registers a listener that passes changed keys to [emitter] until it is disposed. */
        @JvmStatic
        fun subscribeEmitter(preferences: Preferences, emitter: ObservableEmitter<*>) {
            val listener = PreferenceChangeListener(emitter, 1)
            emitter.setCancellable(PreferencesCancellable(preferences, listener))
            preferences.sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
        }

        /** Passes a changed [key] to [emitter]; a cleared-preferences call (null key) is skipped. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun notifyChanged(emitter: ObservableEmitter<*>, sharedPreferences: SharedPreferences, key: String?) {
            if (key != null) (emitter as ObservableEmitter<String>).onNext(key)
        }

        /** Stops passing changed keys through [listener]. */
        @JvmStatic
        fun b(preferences: Preferences, listener: SharedPreferences.OnSharedPreferenceChangeListener) {
            preferences.sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
        }

    }

}

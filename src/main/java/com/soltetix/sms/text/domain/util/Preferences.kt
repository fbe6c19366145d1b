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

    /** Sends SMS text with its accents stripped, so more characters fit in one message. */
    val unicode: Preference<Boolean> = rxPrefs.getBoolean("unicode", false)

    /** The user's saved quick-reply sentences, as a JSON array of strings. */
    val customSentence: Preference<String> = rxPrefs.getString("customSentence", "[]")

    /** Which blocking client blocks numbers (0 is the app's own block list). */
    val blockingManager: Preference<Int> = rxPrefs.getInteger("blockingManager", 0)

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

package com.soltetix.sms.text.app.interactor

import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.soltetix.sms.text.domain.interactor.Interactor
import com.soltetix.sms.text.domain.util.Preferences
import io.reactivex.rxjava3.core.Flowable

/**
 * Clears what an old version of the app left in the preferences. Its marker is the old welcome
 * flag: set only by old versions, it is removed here, so the migration runs once.
 */
class MigratePreferences(
    private val prefs: Preferences,
    /** The preferences as the old version wrote them. */
    @JvmField val c: RxSharedPreferences
) : Interactor<Unit>() {

    override fun buildObservable(params: Unit): Flowable<*> = Flowable
        .fromCallable { c.getBoolean(KEY_WELCOME_SEEN, false) }
        .filter { welcomeSeen -> welcomeSeen.isSet }
        .doOnNext { welcomeSeen -> welcomeSeen.delete() }

    companion object {
        private const val KEY_WELCOME_SEEN = "pref_key_welcome_seen"
    }

}

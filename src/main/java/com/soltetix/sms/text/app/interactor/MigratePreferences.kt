package com.soltetix.sms.text.app.interactor

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.soltetix.sms.text.domain.interactor.Interactor
import com.soltetix.sms.text.domain.util.Preferences
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.Callable
import unnamed.ResultCallable

/**
 * Clears what an old version of the app left in the preferences. Its marker is the old welcome
 * flag: set only by old versions, it is removed here, so the migration runs once.
 */
class MigratePreferences(
    private val prefs: Preferences,
    /** The preferences as the old version wrote them. */
    @JvmField val c: RxSharedPreferences
) : Interactor<Unit>() {

    @Suppress("UNCHECKED_CAST")
    override fun buildObservable(params: Unit): Flowable<*> = Flowable
        .fromCallable(ResultCallable(this, 7) as Callable<Preference<Boolean>>)
        .filter { welcomeSeen -> welcomeSeen.isSet }
        .doOnNext { welcomeSeen -> welcomeSeen.delete() }

}

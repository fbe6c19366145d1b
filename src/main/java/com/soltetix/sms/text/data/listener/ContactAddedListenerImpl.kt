package com.soltetix.sms.text.data.listener

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import io.reactivex.rxjava3.core.Observable

/**
 * Tells when the address book changes, such as when the user adds a contact, so the stored
 * contacts can be synced again.
 */
class ContactAddedListenerImpl(private val context: Context) {

    /** Emits once for each change to the address book's phone numbers, until disposed. */
    fun listen(): Observable<*> = Observable.create<Unit> { emitter ->
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                emitter.onNext(Unit)
            }
        }
        context.contentResolver.registerContentObserver(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, true, observer)
        emitter.setCancellable { context.contentResolver.unregisterContentObserver(observer) }
    }

}

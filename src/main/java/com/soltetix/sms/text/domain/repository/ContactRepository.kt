package com.soltetix.sms.text.domain.repository

import android.net.Uri
import com.soltetix.sms.text.domain.model.Contact
import com.soltetix.sms.text.domain.model.ContactGroup
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.realm.RealmResults

/**
 * The address book as stored after a contact sync.
 */
interface ContactRepository {

    /** The address book's uri of the contact that has [address], or an error if none has it. */
    fun findContactUri(address: String): Single<Uri>

    fun getContacts(): RealmResults<Contact>

    fun getUnmanagedContact(lookupKey: String): Contact?

    /** Detached copies of the contacts, only the starred ones when [starred] is set. */
    fun getUnmanagedContacts(starred: Boolean = false): Observable<List<Contact>>

    fun getUnmanagedContactGroups(): Observable<List<ContactGroup>>

    /** Makes the number with [phoneNumberId] the default one of the contact with [lookupKey]. */
    fun setDefaultPhoneNumber(lookupKey: String, phoneNumberId: Long)

}

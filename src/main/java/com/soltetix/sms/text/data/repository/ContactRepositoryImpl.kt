/*
 * Reads contacts and contact groups from the default Realm, mostly as detached copies. It also
 * resolves a phone number or email address to an address book contact uri through
 * ContactsContract. findContactUri builds a filter uri from the address, and queryUri reads the
 * first match's id and lookup key from the content resolver. getUnmanagedContacts loads its list
 * through a callable, then keeps only starred contacts when asked.
 */
package com.soltetix.sms.text.data.repository

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.BaseColumns
import android.provider.ContactsContract
import com.soltetix.sms.text.domain.model.Contact
import com.soltetix.sms.text.domain.model.ContactGroup
import com.soltetix.sms.text.domain.repository.ContactRepository
import com.soltetix.sms.text.domain.util.Preferences
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import unnamed.TransactionEventAdapter
import unnamed.IndexedAction

/**
 * The contacts and contact groups stored by the last contact sync, and look-ups in the address
 * book itself.
 */
class ContactRepositoryImpl(
    private val context: Context,
    private val prefs: Preferences
) : ContactRepository {

    override fun findContactUri(address: String): Single<Uri> = Single.just(address)
        .map { value ->
            if (value.contains('@')) {
                // An '@' marks an email and uses the email filter; any other value, such as a
                // phone number, goes to PhoneLookup. Uri.encode keeps characters like '+' or
                // spaces from breaking the path.
                Uri.withAppendedPath(ContactsContract.CommonDataKinds.Email.CONTENT_FILTER_URI, Uri.encode(value))
            } else {
                Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(value))
            }
        }
        .map { uri -> queryUri(this, uri) as Uri }

    override fun getContacts(): RealmResults<Contact> = Realm.getDefaultInstance()
        .where(Contact::class.java)
        .sort("name")
        .findAll()

    /**
     * The copy is taken before use closes the Realm, so the returned contact stays readable
     * afterwards.
     */
    override fun getUnmanagedContact(lookupKey: String): Contact? = Realm.getDefaultInstance().use { realm ->
        realm.where(Contact::class.java)
            .equalTo("lookupKey", lookupKey)
            .findFirst()
            ?.let { contact -> realm.copyFromRealm(contact) }
    }

    /**
     * With starred false the filter keeps every contact; with true, only starred ones.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getUnmanagedContacts(starred: Boolean): Observable<List<Contact>> =
        Observable.fromCallable(IndexedAction(this, 3) as () -> List<Contact>)
            .map { contacts -> contacts.filter { contact -> !starred || contact.starred } }

    override fun getUnmanagedContactGroups(): Observable<List<ContactGroup>> = Observable.fromCallable {
        // Groups without contacts are left out, and the copies are sorted by title in ascending
        // order.
        Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(ContactGroup::class.java)
                .isNotEmpty("contacts")
                .sort("title", Sort.ASCENDING)
                .findAll())
        }
    }

    override fun setDefaultPhoneNumber(lookupKey: String, phoneNumberId: Long) {
        // An unknown lookup key returns before any transaction is opened.
        Realm.getDefaultInstance().use { realm ->
            val contact = realm.where(Contact::class.java).equalTo("lookupKey", lookupKey).findFirst() ?: return
            realm.executeTransaction(TransactionEventAdapter(contact, phoneNumberId, 1))
        }
    }

    companion object {

        /** Detached copies of every stored contact that has a number, in [ContactComparator] order. */
        @JvmStatic
        fun compute(repository: ContactRepositoryImpl): List<Contact> = Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(Contact::class.java).isNotEmpty("numbers").findAll())
                .sortedWith(ContactComparator() as Comparator<in Contact>)
        }

        /** Makes the number [phoneNumberId] the only default one of [contact], in [realm]'s transaction. */
        @JvmStatic
        fun runInTransaction(contact: Contact, phoneNumberId: Long, realm: Realm) {
            // Every number is assigned, so afterwards only the one whose id equals phoneNumberId
            // is default; an id the contact lacks leaves none default.
            contact.numbers.forEach { number -> number.isDefault = number.id == phoneNumberId }
        }

        /**
         * The address book uri of the contact that the look-up [uri] finds (a phone or email
         * filter uri). Throws NoSuchElementException when it finds none.
         */
        @JvmStatic
        fun queryUri(repository: ContactRepositoryImpl, uri: Uri): Any? {
            // Email filter rows are data rows, whose contact id is in CONTACT_ID, while
            // PhoneLookup rows carry the contact id in _ID.
            val isEmail = uri.toString().startsWith(ContactsContract.CommonDataKinds.Email.CONTENT_FILTER_URI.toString())
            val idColumn = if (isEmail) ContactsContract.Data.CONTACT_ID else BaseColumns._ID
            // The id is read at index 0 and the lookup key at index 1, matching this projection's
            // order.
            val projection = arrayOf(idColumn, ContactsContract.Contacts.LOOKUP_KEY)
            return repository.context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // getLookupUri combines the id and the lookup key; if it gives null, the plain
                    // contact id uri is used instead.
                    ContactsContract.Contacts.getLookupUri(cursor.getLong(0), cursor.getString(1))
                        ?: ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, cursor.getLong(0))
                } else {
                    // No matching row and a null cursor both end in the NoSuchElementException
                    // below.
                    null
                }
            } ?: throw NoSuchElementException("No contact found for $uri")
        }

    }

}

/**
 * The order of the contact lists ([ContactComparator] calls it): by name, ignoring case, with
 * nameless contacts last.
 */
object `ContactRepositoryImpl$getUnmanagedContacts$5` {

    @JvmStatic
    fun compareContacts(first: Contact, second: Contact): Int = when {
        // Blank names sort after named ones: a blank name against "Ann" gives 1. Two named
        // contacts compare case-insensitively, so "bob" comes after "Ann".
        first.name.isBlank() != second.name.isBlank() -> if (first.name.isBlank()) 1 else -1
        else -> first.name.compareTo(second.name, ignoreCase = true)
    }

}

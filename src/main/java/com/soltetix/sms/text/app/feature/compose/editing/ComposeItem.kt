package com.soltetix.sms.text.app.feature.compose.editing

import com.soltetix.sms.text.domain.model.Contact
import com.soltetix.sms.text.domain.model.ContactGroup
import com.soltetix.sms.text.domain.model.Conversation
import com.soltetix.sms.text.domain.model.PhoneNumber
import io.realm.RealmList

/**
 * One row of the contacts picker: a number typed in the search ([New]), a recent conversation
 * ([Recent]), a starred contact ([Starred]), a contact group ([Group]) or any other contact
 * ([Person]). Picking it starts a conversation with [getContacts].
 */
sealed class ComposeItem {

    /** The contacts a conversation started from this item goes to. */
    abstract fun getContacts(): List<Contact>

    /** A number that is in no contact, as typed; [value] holds it as its only number. */
    data class New(val value: Contact) : ComposeItem() {
        override fun getContacts(): List<Contact> = listOf(value)
    }

    /**
     * A recent conversation. Recipients without a contact stand as a contact of their address
     * alone.
     */
    data class Recent(val value: Conversation) : ComposeItem() {
        override fun getContacts(): List<Contact> = value.recipients.map { recipient ->
            recipient.contact ?: Contact(numbers = RealmList(PhoneNumber(address = recipient.address)))
        }
    }

    data class Starred(val value: Contact) : ComposeItem() {
        override fun getContacts(): List<Contact> = listOf(value)
    }

    data class Group(val value: ContactGroup) : ComposeItem() {
        override fun getContacts(): List<Contact> = value.contacts
    }

    data class Person(val value: Contact) : ComposeItem() {
        override fun getContacts(): List<Contact> = listOf(value)
    }

}

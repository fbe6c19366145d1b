package com.soltetix.sms.text.data.filter

import com.soltetix.sms.text.domain.model.ContactGroup

/**
 * Matches a contact group whose title contains the query or one of whose contacts matches it.
 */
class ContactGroupFilter(private val contactFilter: ContactFilter) : Filter<ContactGroup>() {

    override fun filter(item: ContactGroup, query: CharSequence): Boolean =
        matchesText(item.title, query) || item.contacts.any { contact -> contactFilter.filter(contact, query) }

}

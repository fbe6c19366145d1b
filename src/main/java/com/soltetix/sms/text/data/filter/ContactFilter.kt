package com.soltetix.sms.text.data.filter

import com.soltetix.sms.text.domain.model.Contact

/**
 * Matches a contact whose name contains the query (ignoring case and accents) or one of whose
 * numbers matches it.
 */
class ContactFilter(private val phoneNumberFilter: PhoneNumberFilter) : Filter<Contact>() {

    override fun filter(item: Contact, query: CharSequence): Boolean =
        matchesText(item.name, query) || item.numbers.any { number -> phoneNumberFilter.filter(number.address, query) }

}

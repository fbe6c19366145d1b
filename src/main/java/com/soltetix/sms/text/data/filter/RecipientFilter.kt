package com.soltetix.sms.text.data.filter

import com.soltetix.sms.text.domain.model.Recipient

/**
 * Matches a recipient whose contact matches the query, or whose address does: as a phone number,
 * or as text (for email addresses and named senders).
 */
class RecipientFilter(
    private val contactFilter: ContactFilter,
    private val phoneNumberFilter: PhoneNumberFilter
) : Filter<Recipient>() {

    override fun filter(item: Recipient, query: CharSequence): Boolean =
        item.contact?.let { contact -> contactFilter.filter(contact, query) } == true
                || phoneNumberFilter.filter(item.address, query)
                || matchesText(item.address, query)

}

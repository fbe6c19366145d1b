/*
 * State rendered by the contacts screen: query text, listed items, and the contact whose numbers
 * the picker shows, or null.
 */
package com.soltetix.sms.text.app.feature.contacts

import com.soltetix.sms.text.app.feature.compose.editing.ComposeItem
import com.soltetix.sms.text.domain.model.Contact

data class ContactsState(
    val query: String,
    val composeItems: List<ComposeItem>,
    val selectedContact: Contact?
)

package com.soltetix.sms.text.domain.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One participant of a conversation: the address messages go to, and the matching contact when
 * the address is in the address book.
 */
open class Recipient(
    @PrimaryKey var id: Long = 0,
    var address: String = "",
    var contact: Contact? = null,
    var lastUpdate: Long = 0
) : RealmObject() {

    /**
     * The contact's name when there is one, otherwise the raw address.
     */
    fun getDisplayName(): String = contact?.name?.takeIf { it.isNotBlank() } ?: address

}

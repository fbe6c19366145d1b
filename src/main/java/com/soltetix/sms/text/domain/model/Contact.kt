package com.soltetix.sms.text.domain.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A contact from the device's address book, keyed by its lookup key. [lastUpdate] is the
 * provider's last-updated timestamp, used to tell when the copy here is stale.
 */
open class Contact(
    @PrimaryKey var lookupKey: String = "",
    var numbers: RealmList<PhoneNumber> = RealmList(),
    var name: String = "",
    var photoUri: String? = null,
    var starred: Boolean = false,
    var lastUpdate: Long = 0
) : RealmObject()

package com.soltetix.sms.text.domain.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A contact group from the address book (e.g. Family), with the contacts that belong to it.
 */
open class ContactGroup(
    @PrimaryKey var id: Long = 0,
    var title: String = "",
    var contacts: RealmList<Contact> = RealmList()
) : RealmObject()

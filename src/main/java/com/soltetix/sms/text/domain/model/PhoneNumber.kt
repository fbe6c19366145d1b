package com.soltetix.sms.text.domain.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One phone number of a contact. [type] is the label shown next to it (Mobile, Work...), and
 * [isDefault] marks the number chosen for messaging when the contact has several.
 */
open class PhoneNumber(
    @PrimaryKey var id: Long = 0,
    var accountType: String? = "",
    var address: String = "",
    var type: String = "",
    var isDefault: Boolean = false
) : RealmObject()

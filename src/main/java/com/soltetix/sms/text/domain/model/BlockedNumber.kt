package com.soltetix.sms.text.domain.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * An address the user has blocked; incoming messages from it are dropped or marked blocked.
 */
open class BlockedNumber(
    @PrimaryKey var id: Long = 0,
    var address: String = ""
) : RealmObject()

package com.soltetix.sms.text.domain.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A message waiting to be sent at [date]. [recipients] are addresses, [attachments] are the
 * content URIs of the attached files as strings, and [subId] is the SIM to send from (-1 for the
 * default one).
 */
open class ScheduledMessage(
    @PrimaryKey var id: Long = 0,
    var date: Long = 0,
    var subId: Int = -1,
    var recipients: RealmList<String> = RealmList(),
    var sendAsGroup: Boolean = true,
    var body: String = "",
    var attachments: RealmList<String> = RealmList()
) : RealmObject()

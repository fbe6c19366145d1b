package com.soltetix.sms.text.domain.repository

import com.soltetix.sms.text.domain.model.ScheduledMessage
import io.realm.RealmResults

/**
 * Messages scheduled to be sent later.
 */
interface ScheduledMessageRepository {

    /** Stores a new scheduled message; [attachments] are content uris as strings. */
    fun saveScheduledMessage(
        date: Long,
        subId: Int,
        recipients: List<String>,
        sendAsGroup: Boolean,
        body: String,
        attachments: List<String>
    )

    /** All scheduled messages, soonest first. */
    fun getScheduledMessages(): RealmResults<ScheduledMessage>

    fun getScheduledMessage(id: Long): ScheduledMessage?

    fun deleteScheduledMessage(id: Long)

}

package com.soltetix.sms.text.data.repository

import com.soltetix.sms.text.domain.model.ScheduledMessage
import com.soltetix.sms.text.domain.repository.ScheduledMessageRepository
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults

/**
 * The messages scheduled to be sent later, kept in Realm until they are sent or deleted.
 */
class ScheduledMessageRepositoryImpl : ScheduledMessageRepository {

    override fun saveScheduledMessage(
        date: Long,
        subId: Int,
        recipients: List<String>,
        sendAsGroup: Boolean,
        body: String,
        attachments: List<String>
    ) {
        val message = ScheduledMessage(
            date = date,
            subId = subId,
            recipients = RealmList(*recipients.toTypedArray()),
            sendAsGroup = sendAsGroup,
            body = body,
            attachments = RealmList(*attachments.toTypedArray())
        )
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transactionRealm -> saveScheduled(realm, message, transactionRealm) }
        }
    }

    override fun getScheduledMessages(): RealmResults<ScheduledMessage> = Realm.getDefaultInstance()
        .where(ScheduledMessage::class.java)
        .sort("date")
        .findAll()

    override fun getScheduledMessage(id: Long): ScheduledMessage? = Realm.getDefaultInstance()
        .where(ScheduledMessage::class.java)
        .equalTo("id", id)
        .findFirst()

    override fun deleteScheduledMessage(id: Long) {
        Realm.getDefaultInstance().use { realm ->
            val messages = realm.where(ScheduledMessage::class.java).equalTo("id", id).findAll()
            realm.executeTransaction { messages.deleteAllFromRealm() }
        }
    }

    companion object {

        /**
         * Gives the new [message] the next free id of [realm] and stores it, in the transaction
         * of [transaction].
         */
        @JvmStatic
        fun saveScheduled(realm: Realm, message: ScheduledMessage, transaction: Realm) {
            message.id = (realm.where(ScheduledMessage::class.java).max("id")?.toLong() ?: 0L) + 1
            writeMessage(message, transaction)
        }

        /** Stores [message], replacing the stored one with its id, in [realm]'s transaction. */
        @JvmStatic
        fun writeMessage(message: ScheduledMessage, realm: Realm) {
            realm.insertOrUpdate(message)
        }

    }

}

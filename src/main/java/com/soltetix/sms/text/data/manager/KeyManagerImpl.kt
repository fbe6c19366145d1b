package com.soltetix.sms.text.data.manager

import com.soltetix.sms.text.domain.model.Message
import io.realm.Realm
import io.realm.RealmModel

/**
 * Hands out new primary keys for stored rows: each [newId] is one above the last, starting
 * above the largest id stored for the channel (the model class) it was last [reset] to,
 * [Message] by default.
 */
class KeyManagerImpl {

    private var initialized = false
    private var maxValue: Long = 0

    /** Starts counting again above the largest id stored for [channel]. */
    @Synchronized
    fun <T : RealmModel> reset(channel: Class<T>) {
        maxValue = Realm.getDefaultInstance().use { realm ->
            realm.where(channel).max("id")?.toLong() ?: 0L
        }
        initialized = true
    }

    /** A new id, unique among the channel's rows. */
    @Synchronized
    fun newId(): Long {
        if (!initialized) {
            reset(Message::class.java)
        }
        return ++maxValue
    }

}

package com.soltetix.sms.text.app.feature.blocking.messages

import com.soltetix.sms.text.domain.model.Conversation
import io.realm.RealmResults

/** The blocked conversations and how many of them are selected. */
data class BlockedMessagesState(
    val data: RealmResults<Conversation>? = null,
    val selected: Int = 0
)

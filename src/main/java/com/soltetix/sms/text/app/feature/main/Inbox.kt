package com.soltetix.sms.text.app.feature.main

import com.soltetix.sms.text.domain.model.Conversation
import io.realm.RealmResults

/**
 * The inbox page: the conversations that are not archived ([data]) and how many of them are
 * selected ([selected]). The three flags say which selection actions the toolbar offers: add
 * contact (one conversation with a number not in the contacts), pin or unpin ([markPinned] true
 * offers pin) and read or unread ([markRead] true offers read).
 */
data class Inbox(
    val addContact: Boolean = false,
    val markPinned: Boolean = true,
    val markRead: Boolean = true,
    val data: RealmResults<Conversation>? = null,
    val selected: Int = 0
) : MainPage() {

    /** The inbox of [conversations], nothing selected. */
    constructor(conversations: RealmResults<Conversation>?) : this(data = conversations)
}

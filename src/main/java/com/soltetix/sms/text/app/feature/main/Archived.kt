package com.soltetix.sms.text.app.feature.main

import com.soltetix.sms.text.domain.model.Conversation
import io.realm.RealmResults

/**
 * The archive page: the archived conversations ([data]) and how many of them are selected
 * ([selected]), with the same toolbar flags as [Inbox].
 */
data class Archived(
    val addContact: Boolean = false,
    val markPinned: Boolean = true,
    val markRead: Boolean = true,
    val data: RealmResults<Conversation>? = null,
    val selected: Int = 0
) : MainPage()

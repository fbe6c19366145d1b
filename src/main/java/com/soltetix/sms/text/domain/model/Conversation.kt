package com.soltetix.sms.text.domain.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

/**
 * A conversation (SMS/MMS thread), keyed by the provider's thread id. [name] is a title the user
 * set; without one the title is made from the recipients. [blockingClient] and [blockReason] say
 * which blocking client blocked the conversation and why, when [blocked] is set.
 */
open class Conversation(
    @PrimaryKey var id: Long = 0,
    @Index var archived: Boolean = false,
    @Index var blocked: Boolean = false,
    @Index var pinned: Boolean = false,
    var recipients: RealmList<Recipient> = RealmList(),
    var lastMessage: Message? = null,
    var draft: String = "",
    var blockingClient: Int? = null,
    var blockReason: String? = null,
    var name: String = ""
) : RealmObject() {

    /** Date of the last message, or 0 when there is none. */
    val date: Long get() = lastMessage?.date ?: 0

    /** Summary of the last message, or null when there is none. */
    val snippet: String? get() = lastMessage?.getSummary()

    /** True when the last message has not been read. */
    val unread: Boolean get() = lastMessage?.read == false

    /** True when the last message was sent by the user. */
    val me: Boolean get() = lastMessage?.isMe() == true

    /** The same as [getTitle]. */
    val title: String
        @JvmName("title") get() = getTitle()

    /**
     * The name the user gave the conversation, or else its recipients' names joined with commas.
     */
    fun getTitle(): String = name.takeIf { it.isNotBlank() }
        ?: recipients.joinToString { recipient -> fromRecipient(recipient) }

    companion object {

        /**
         * How a recipient appears in a conversation title.
         */
        @JvmStatic
        fun fromRecipient(recipient: Recipient): CharSequence = recipient.getDisplayName()

    }

}

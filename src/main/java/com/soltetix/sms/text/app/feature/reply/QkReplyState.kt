package com.soltetix.sms.text.app.feature.reply

import com.soltetix.sms.text.data.compat.SubscriptionInfoCompat
import com.soltetix.sms.text.domain.model.Conversation
import com.soltetix.sms.text.domain.model.Message
import io.realm.RealmResults

/**
 * What the quick reply popup shows.
 *
 * @property remaining the characters-left counter of the reply ("12 / 2"), or null when hidden
 * @property hasError set when the conversation is gone, so the popup has nothing to show
 * @property data the conversation and its messages, or null before they are loaded
 * @property activeSubscription the SIM the reply goes out from, or null for the default one
 * @property maxCharacterCount the most characters one SMS of the reply holds, or null when unknown
 * @property startDate the date of the first message shown
 * @property trailDate the date of the last message shown
 * @property canSend whether there is text to send
 * @property isSms whether the reply goes out as an SMS
 * @property title the conversation's title
 * @property threadId the conversation's thread id
 * @property subscriptionCount how many SIMs can send; the SIM switch shows from two on
 */
data class QkReplyState(
    val remaining: String? = null,
    val hasError: Boolean = false,
    val data: Pair<Conversation, RealmResults<Message>>? = null,
    val activeSubscription: SubscriptionInfoCompat? = null,
    val maxCharacterCount: Int? = null,
    val startDate: String = "",
    val trailDate: String = "",
    val canSend: Boolean = false,
    val isSms: Boolean = true,
    val title: String = "",
    val threadId: Long = 0,
    val subscriptionCount: Int = 0
) {

    companion object {

        /**
         * A copy of [state] with chosen fields replaced. A bit of [mask] that is clear takes the
         * argument for its field: bit 0 (1) [remaining], bit 1 (2) [hasError], bit 2 (4) [data],
         * bit 3 (8) [activeSubscription], bit 4 (16) [maxCharacterCount] and bit 7 (128)
         * [canSend]; a set bit keeps the state's own value. The other fields are always kept.
         */
        @JvmStatic
        fun copyWithMask(
            state: QkReplyState,
            remaining: String?,
            hasError: Boolean,
            data: Pair<Conversation, RealmResults<Message>>?,
            activeSubscription: SubscriptionInfoCompat?,
            maxCharacterCount: Int?,
            canSend: Boolean,
            mask: Int
        ): QkReplyState = state.copy(
            remaining = if (mask and 1 == 0) remaining else state.remaining,
            hasError = if (mask and 2 == 0) hasError else state.hasError,
            data = if (mask and 4 == 0) data else state.data,
            activeSubscription = if (mask and 8 == 0) activeSubscription else state.activeSubscription,
            maxCharacterCount = if (mask and 16 == 0) maxCharacterCount else state.maxCharacterCount,
            canSend = if (mask and 128 == 0) canSend else state.canSend
        )
    }
}

package com.soltetix.sms.text.app.feature.compose

import com.soltetix.sms.text.R
import com.soltetix.sms.text.domain.model.Message
import java.util.concurrent.TimeUnit

/**
 * The shapes of message bubbles. Consecutive messages from the same side, close in time, are
 * grouped: their bubbles share tighter corners where they touch.
 */
object BubbleUtils {

    /** How far apart two messages may be and still be grouped. */
    private val TIMESTAMP_THRESHOLD = TimeUnit.MINUTES.toMillis(10)

    /**
     * Whether [message] and [other] can share a group: both from the same side (and the same
     * sender when received), less than ten minutes apart.
     */
    fun canGroup(message: Message, other: Message?): Boolean {
        if (other == null) return false
        return message.isMe() == other.isMe()
                && (message.isMe() || message.address == other.address)
                && Math.abs(message.date - other.date) < TIMESTAMP_THRESHOLD
    }

    /**
     * The background of a bubble: none (0) for an emoji-only message, else the shape of its place
     * in its group, on the user's side ([isMe]) or the other's.
     */
    @JvmStatic
    fun getBubbleBackground(emojiOnly: Boolean, canGroupWithPrevious: Boolean, canGroupWithNext: Boolean,
                            isMe: Boolean): Int = when {
        emojiOnly -> 0
        !canGroupWithPrevious && !canGroupWithNext -> R.drawable.bubble_single
        isMe -> when {
            !canGroupWithPrevious -> R.drawable.bubble_me_first
            canGroupWithNext -> R.drawable.bubble_me_middle
            else -> R.drawable.bubble_me_last
        }
        else -> when {
            !canGroupWithPrevious -> R.drawable.bubble_them_first
            canGroupWithNext -> R.drawable.bubble_them_middle
            else -> R.drawable.bubble_them_last
        }
    }

}

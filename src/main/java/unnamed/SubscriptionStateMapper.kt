/*
 * Copies a state and puts the given subscription into it: kind 0 targets ComposeState.subCount,
 * and any other kind targets QkReplyState.activeSubscription.
 */
package unnamed

import com.soltetix.sms.text.app.feature.compose.ComposeState
import com.soltetix.sms.text.app.feature.reply.QkReplyState
import com.soltetix.sms.text.data.compat.SubscriptionInfoCompat

class SubscriptionStateMapper(
    val subscriptionInfo: SubscriptionInfoCompat,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(state: Any?): Any =
        when (kind) {
            // Any nonzero kind casts the input to QkReplyState, so passing a ComposeState there
            // throws ClassCastException.
            0 -> (state as ComposeState).copy(subCount = subscriptionInfo)
            else -> (state as QkReplyState).copy(activeSubscription = subscriptionInfo)
        }
}

package com.soltetix.sms.text.data.compat

import android.telephony.SubscriptionInfo

/**
 * One active SIM subscription: its id (the subId messages are sent from), the slot its SIM sits
 * in (0-based) and the name the user sees.
 */
data class SubscriptionInfoCompat(
    val subscriptionId: Int,
    val simSlotIndex: Int,
    val displayName: CharSequence?
) {

    constructor(info: SubscriptionInfo) : this(info.subscriptionId, info.simSlotIndex, info.displayName)

}

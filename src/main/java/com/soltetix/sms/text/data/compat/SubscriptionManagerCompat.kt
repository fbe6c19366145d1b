package com.soltetix.sms.text.data.compat

import android.content.Context
import android.telephony.SubscriptionManager
import com.soltetix.sms.text.data.manager.PermissionManagerImpl

/**
 * The device's active SIM subscriptions, read only with the phone-state permission (none
 * without it).
 */
class SubscriptionManagerCompat(
    private val context: Context,
    private val permissions: PermissionManagerImpl
) {

    private val subscriptionManager: SubscriptionManager? =
        context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager?

    /** The active subscriptions, ordered by SIM slot. */
    val activeSubscriptionInfoList: List<SubscriptionInfoCompat>
        get() {
            if (!permissions.hasPhone()) return emptyList()
            return try {
                subscriptionManager?.activeSubscriptionInfoList.orEmpty()
                    .map(::SubscriptionInfoCompat)
                    .sortedBy { it.simSlotIndex }
            } catch (e: SecurityException) {
                emptyList()
            }
        }

}

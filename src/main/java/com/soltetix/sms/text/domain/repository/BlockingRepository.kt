package com.soltetix.sms.text.domain.repository

import com.soltetix.sms.text.domain.model.BlockedNumber
import io.realm.RealmResults

/**
 * The numbers the user has blocked.
 */
interface BlockingRepository {

    fun blockNumber(vararg addresses: String)

    fun getBlockedNumbers(): RealmResults<BlockedNumber>

    fun getBlockedNumber(id: Long): BlockedNumber?

    /** True when [address] matches a blocked number. */
    fun isBlocked(address: String): Boolean

    fun unblockNumber(id: Long)

    fun unblockNumbers(vararg addresses: String)

}

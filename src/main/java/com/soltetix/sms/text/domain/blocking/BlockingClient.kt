package com.soltetix.sms.text.domain.blocking

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * A service that keeps a list of blocked numbers and decides what to do with messages from them.
 */
interface BlockingClient {

    /**
     * What to do with a message from an address: [Block] it (with the client's reason, if any),
     * [Unblock] a conversation that is blocked here but no longer by the client, or [DoNothing].
     */
    sealed class Action {
        data class Block(val reason: String? = null) : Action()
        object Unblock : Action()
        object DoNothing : Action()
    }

    /** Decides what to do with a message received from [address]. */
    fun shouldBlock(address: String): Single<Action>

    fun block(addresses: List<String>): Completable

    fun unblock(addresses: List<String>): Completable

}

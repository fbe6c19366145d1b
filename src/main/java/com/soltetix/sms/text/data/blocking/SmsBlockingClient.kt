package com.soltetix.sms.text.data.blocking

import com.soltetix.sms.text.domain.blocking.BlockingClient
import com.soltetix.sms.text.domain.repository.BlockingRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import unnamed.SmsBlockingCallable

/**
 * The app's own blocking: the numbers the user blocked, kept by the [BlockingRepository]. A
 * message from one of them is blocked; from any other address, a conversation this client had
 * blocked is unblocked.
 */
class SmsBlockingClient(private val blockingRepo: BlockingRepository) : BlockingClient {

    override fun shouldBlock(address: String): Single<BlockingClient.Action> = Single.fromCallable {
        when (blockingRepo.isBlocked(address)) {
            true -> BlockingClient.Action.Block()
            false -> BlockingClient.Action.Unblock
        }
    }

    override fun block(addresses: List<String>): Completable =
        Completable.fromCallable(SmsBlockingCallable(this, addresses, 0))

    override fun unblock(addresses: List<String>): Completable =
        Completable.fromCallable(SmsBlockingCallable(this, addresses, 1))

    companion object {

        /** Adds [addresses] to [client]'s block list. */
        @JvmStatic
        fun c(client: SmsBlockingClient, addresses: List<String>): Any {
            client.blockingRepo.blockNumber(*addresses.toTypedArray())
            return Unit
        }

        /** Removes [addresses] from [client]'s block list. */
        @JvmStatic
        fun b(client: SmsBlockingClient, addresses: List<String>): Any {
            client.blockingRepo.unblockNumbers(*addresses.toTypedArray())
            return Unit
        }

    }

}

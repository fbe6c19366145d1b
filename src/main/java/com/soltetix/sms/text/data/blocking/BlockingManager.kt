package com.soltetix.sms.text.data.blocking

import com.soltetix.sms.text.domain.blocking.BlockingClient
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The blocking client the app uses: it passes every call to the client chosen in the settings
 * (Preferences.blockingManager). The app's own block list, [SmsBlockingClient] (choice 0), is the
 * only one there is, so it is always the chosen one.
 */
class BlockingManager(private val smsBlockingClient: SmsBlockingClient) : BlockingClient {

    private val client: BlockingClient
        get() = smsBlockingClient

    override fun shouldBlock(address: String): Single<BlockingClient.Action> = client.shouldBlock(address)

    override fun block(addresses: List<String>): Completable = client.block(addresses)

    override fun unblock(addresses: List<String>): Completable = client.unblock(addresses)

}

/*
 * Keeps blocked numbers as BlockedNumber rows in the default Realm. Addresses are matched against
 * them with PhoneNumberUtils.compare, not with string equality. Each write opens a Realm, runs one
 * transaction and closes it. The companion functions change the rows and take a Realm that is
 * already inside a transaction.
 */
package com.soltetix.sms.text.data.repository

import com.soltetix.sms.text.data.util.PhoneNumberUtils
import com.soltetix.sms.text.domain.model.BlockedNumber
import com.soltetix.sms.text.domain.repository.BlockingRepository
import io.realm.Realm
import io.realm.RealmResults
import unnamed.BlockingRepositoryTransaction
import unnamed.TransactionEventAdapter

/**
 * The app's own list of blocked numbers. Numbers are compared as phone numbers, so a number
 * blocked once matches it in any format.
 */
class BlockingRepositoryImpl(
    private val phoneNumberUtils: PhoneNumberUtils
) : BlockingRepository {

    override fun blockNumber(vararg addresses: String) {
        // arrayOf with the spread operator makes a new array, so the transaction object does not
        // share the caller's vararg array.
        val list = arrayOf(*addresses)
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(BlockingRepositoryTransaction(list, this, 0))
        }
    }

    /**
     * The Realm is left open here, since the returned RealmResults are live and read from it.
     */
    override fun getBlockedNumbers(): RealmResults<BlockedNumber> = Realm.getDefaultInstance()
        .where(BlockedNumber::class.java)
        .findAll()

    override fun getBlockedNumber(id: Long): BlockedNumber? = Realm.getDefaultInstance()
        .where(BlockedNumber::class.java)
        .equalTo("id", id)
        .findFirst()

    /**
     * Scans every blocked row, so the cost grows with the list; the first match answers true, and
     * an empty list gives false.
     */
    override fun isBlocked(address: String): Boolean = Realm.getDefaultInstance().use { realm ->
        realm.where(BlockedNumber::class.java).findAll()
            .any { blocked -> phoneNumberUtils.compare(blocked.address, address) }
    }

    override fun unblockNumber(id: Long) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(TransactionEventAdapter(realm, id, 0))
        }
    }

    override fun unblockNumbers(vararg addresses: String) {
        val list = arrayOf(*addresses)
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(BlockingRepositoryTransaction(list, this, 1))
        }
    }

    companion object {

        /** Adds each address that no blocked number matches yet, in [realm]'s transaction. */
        @JvmStatic
        fun blockNumbers(addresses: Array<String>, repository: BlockingRepositoryImpl, realm: Realm) {
            // A mutable copy, so numbers inserted earlier in this call are checked too: two
            // formats of one number in the same call add one row when compare treats them as
            // equal.
            val blocked = realm.where(BlockedNumber::class.java).findAll().toMutableList()
            // Ids continue from the highest stored id; an empty table gives a null max, so the
            // first id is 1.
            var maxId = realm.where(BlockedNumber::class.java).max("id")?.toLong() ?: 0L
            // Blank addresses are dropped before matching.
            addresses.filter { it.isNotBlank() }.forEach { address ->
                if (blocked.none { repository.phoneNumberUtils.compare(it.address, address) }) {
                    val number = BlockedNumber(id = ++maxId, address = address)
                    realm.insert(number)
                    blocked += number
                }
            }
        }

        /** Removes every blocked number that matches one of [addresses], in [realm]'s transaction. */
        @JvmStatic
        fun unblockNumbers(addresses: Array<String>, repository: BlockingRepositoryImpl, realm: Realm) {
            // Each stored number is compared with every given address, and one match is enough to
            // delete it.
            realm.where(BlockedNumber::class.java).findAll()
                .filter { blocked -> addresses.any { repository.phoneNumberUtils.compare(blocked.address, it) } }
                .forEach { blocked -> blocked.deleteFromRealm() }
        }

        /** Removes the blocked number [id] from [realm], whose transaction [transaction] is. */
        @JvmStatic
        fun runInTransaction(realm: Realm, id: Long, transaction: Realm) {
            // Deleting the results of the id query does nothing when no row has that id.
            realm.where(BlockedNumber::class.java).equalTo("id", id).findAll().deleteAllFromRealm()
        }

        /** Removes every blocked number, in [realm]'s transaction. */
        @JvmStatic
        fun executeTransaction(realm: Realm) {
            // Clears the whole BlockedNumber table in one call.
            realm.delete(BlockedNumber::class.java)
        }

    }

}

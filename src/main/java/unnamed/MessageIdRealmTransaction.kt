/*
 * Realm.Transaction holding a Ref.ObjectRef and a message id. kind 0 runs
 * MessageRepositoryImpl.primaryMessageIdTransaction and any other kind runs
 * secondaryMessageIdTransaction, each given the ref, the id and the Realm handed to execute.
 */
package unnamed

import com.soltetix.sms.text.data.repository.MessageRepositoryImpl

import io.realm.Realm

import kotlin.jvm.internal.Ref

class MessageIdRealmTransaction(
    val `$deleted`: Ref.ObjectRef<*>,
    val `$id`: Long,
    val kind: Int
) : Realm.Transaction {
    override fun execute(p0: Realm) {
        if (kind != 0) {
            MessageRepositoryImpl.secondaryMessageIdTransaction(
                `$deleted`,
                `$id`,
                p0
            )
        } else {
            MessageRepositoryImpl.primaryMessageIdTransaction(
                `$deleted`,
                `$id`,
                p0
            )
        }
    }
}

/*
 * Realm.Transaction holding a Ref.ObjectRef, a captured Realm and a Message. kind 0 runs
 * MessageRepositoryImpl.primaryMessageTransaction and any other kind runs
 * secondaryMessageTransaction. Both the captured Realm and the one handed to execute are passed
 * on, so the helper receives two Realm references.
 */
package unnamed

import com.soltetix.sms.text.data.repository.MessageRepositoryImpl
import com.soltetix.sms.text.domain.model.Message

import io.realm.Realm

import kotlin.jvm.internal.Ref

class MessageRealmTransaction(
    val `$deleted`: Ref.ObjectRef<*>,
    val `$realm`: Realm,
    val `$message`: Message,
    val kind: Int
) : Realm.Transaction {
    override fun execute(p0: Realm) {
        if (kind != 0) {
            MessageRepositoryImpl.secondaryMessageTransaction(
                `$deleted`,
                `$realm`,
                `$message`,
                p0
            )
        } else {
            MessageRepositoryImpl.primaryMessageTransaction(
                `$deleted`,
                `$realm`,
                `$message`,
                p0
            )
        }
    }
}

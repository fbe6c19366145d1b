/*
 * Holds one message-sync step against a cursor and a Realm until it is invoked, then passes its
 * captured values to one of three static SyncRepositoryImpl helpers chosen by mode and returns
 * that helper's result. The same Ref.IntRef box goes to every call, so a helper can change a count
 * or index that the creator still holds.
 */
package unnamed

import android.database.Cursor

import com.soltetix.sms.text.data.repository.SyncRepositoryImpl
import com.soltetix.sms.text.domain.mapper.CursorToMessage

import io.realm.Realm

import kotlin.jvm.internal.Ref

class CursorSyncSupplier(
    val refIndex: Ref.IntRef,
    val repository: SyncRepositoryImpl,
    val position: Int,
    val cursor: Cursor?,
    val realm: Realm,
    val columns: Any,
    val mode: Int
) : () -> Unit? {

    /**
     * Fixes mode to 1 and takes columns before realm, which matches the parameter order of
     * syncMessages.
     */
    constructor(
        refIndex: Ref.IntRef,
        repository: SyncRepositoryImpl,
        position: Int,
        cursor: Cursor?,
        columns: CursorToMessage.MessageColumns,
        realm: Realm
    ) : this(refIndex, repository, position, cursor, realm, columns, 1)

    override fun invoke(): Unit? {
        // columns is cast according to mode: 0 to a Map, 1 to MessageColumns, and any other mode
        // to a List. A mismatched type throws ClassCastException.
        when (mode) {
            0 -> {
                return SyncRepositoryImpl.syncMessagesMap(
                    refIndex, repository, position, cursor, realm, columns as Map<CursorToMessage.MessageColumns, Long?>
                )
            }
            1 -> {
                return SyncRepositoryImpl.syncMessages(
                    refIndex, repository, position, cursor, columns as CursorToMessage.MessageColumns, realm
                )
            }
            else -> {
                return SyncRepositoryImpl.syncMessagesList(
                    refIndex, repository, position, cursor, realm, columns as List<String?>
                )
            }
        }
    }
}

/*
 * Adapts one of three per-row sync routines on SyncRepositoryImpl into a function over a Cursor,
 * chosen by type. The same counter, repository, thread id and Realm are handed to every call, so
 * the IntRef accumulates across rows and across repeated invocations of one instance. The data
 * field carries the extra input each routine needs.
 */
package unnamed

import android.database.Cursor
import com.soltetix.sms.text.data.repository.SyncRepositoryImpl
import com.soltetix.sms.text.domain.mapper.CursorToMessage
import io.realm.Realm
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

// type selects how each cursor row is handled by the sync repository
class CursorMappingFunction(
    val counter: Ref.IntRef,
    val repository: SyncRepositoryImpl,
    val threadId: Int,
    val realm: Realm,
    val data: Any?,
    val type: Int
) : Function1<Cursor, Any?> {

    /**
     * Shortcut for the message-cursor case: stores columns in data and fixes type at 0.
     */
    constructor(
        counter: Ref.IntRef,
        repository: SyncRepositoryImpl,
        threadId: Int,
        columns: CursorToMessage.MessageColumns,
        realm: Realm
    ) : this(counter, repository, threadId, realm, columns, 0)

    /**
     * Type 0 expects data to be MessageColumns, type 1 a LinkedHashMap, and any other type an
     * ArrayList; a mismatch throws ClassCastException at the cast.
     */
    override fun invoke(cursor: Cursor): Any? {
        if (this.type == 0) {
            return SyncRepositoryImpl.processMessageCursor(
                counter,
                repository,
                threadId,
                cursor,
                data as CursorToMessage.MessageColumns,
                realm
            )
        } else if (this.type == 1) {
            return SyncRepositoryImpl.processUpdateCursor(
                counter,
                repository,
                threadId,
                realm,
                data as LinkedHashMap<*, *>,
                cursor
            )
        }
        return SyncRepositoryImpl.processInsertCursor(
            counter,
            repository,
            threadId,
            realm,
            data as ArrayList<*>,
            cursor
        )
    }
}

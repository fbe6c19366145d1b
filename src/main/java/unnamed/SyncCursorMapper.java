/*
 * Kotlin Function1 that passes a Cursor to one of two static SyncRepositoryImpl helpers for a
 * fixed repository: k for type 0 and g for any other code.
 */
package unnamed;

import android.database.Cursor;

import com.soltetix.sms.text.data.repository.SyncRepositoryImpl;

import kotlin.jvm.functions.Function1;

public final class SyncCursorMapper implements Function1 {
    public final int type;
    public final SyncRepositoryImpl repository;

    public SyncCursorMapper(SyncRepositoryImpl syncRepositoryImpl, int i) {
        this.type = i;
        this.repository = syncRepositoryImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The input is cast to Cursor before the call, so an argument that is not a Cursor
                // throws ClassCastException.
                return SyncRepositoryImpl.k(this.repository, (Cursor) obj);
            default:
                return SyncRepositoryImpl.g(this.repository, (Cursor) obj);
        }
    }
}

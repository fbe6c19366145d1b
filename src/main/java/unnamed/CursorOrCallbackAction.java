/*
 * Combines two unrelated calls in one RxJava Action: type 0 passes the stored object to
 * CursorExtensionsKt.c as a Cursor, and any other type passes it to Interactor.a as a Function0.
 */
package unnamed;

import android.database.Cursor;

import com.soltetix.sms.text.data.extensions.CursorExtensionsKt;
import com.soltetix.sms.text.domain.interactor.Interactor;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.functions.Function0;

public final class CursorOrCallbackAction implements Action {
    public final int type;
    public final Object target;

    public CursorOrCallbackAction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // The target is cast only when run executes, so a target that does not match the type
        // throws ClassCastException at that point.
        switch (this.type) {
            case 0:
                CursorExtensionsKt.c((Cursor) this.target);
                return;
            default:
                Interactor.a((Function0) this.target);
                return;
        }
    }
}

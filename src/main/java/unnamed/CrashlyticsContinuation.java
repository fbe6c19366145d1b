/*
 * Wraps one Runnable so it serves as both a Task continuation and an fi.b callback. then passes
 * the runnable and the finished task to CrashlyticsWorker.d and returns its result. a hands the
 * runnable and its three arguments to fi.e.
 */
package unnamed;

import com.applovin.impl.fi;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

public final class CrashlyticsContinuation implements Continuation, fi.b {
    public final Runnable runnable;

    public CrashlyticsContinuation(final Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void a(final boolean b, final Object o, final Object o2) {
        fi.e(this.runnable, b, o, o2);
    }

    @Override
    public final Object then(final Task task) {
        return CrashlyticsWorker.d(this.runnable, task);
    }
}

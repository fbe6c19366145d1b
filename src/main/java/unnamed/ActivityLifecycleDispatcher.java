/*
 * Forwards each activity lifecycle event to one of two methods on the shared Uk handler. The
 * activity and event are passed unchanged. The kind given at construction fixes which method
 * receives every event.
 */
package unnamed;

import android.app.Activity;

import io.appmetrica.analytics.coreapi.internal.lifecycle.ActivityEvent;
import io.appmetrica.analytics.coreapi.internal.lifecycle.ActivityLifecycleListener;
import io.appmetrica.analytics.impl.Uk;

public final class ActivityLifecycleDispatcher
implements ActivityLifecycleListener {
    public final int kind;
    public final Uk handler;

    public ActivityLifecycleDispatcher(Uk uk, int kind) {
        this.kind = kind;
        this.handler = uk;
    }

    @Override
    public final void onEvent(Activity activity, ActivityEvent activityEvent) {
        // Kind 0 calls a and any other value calls b. The argument list is identical on both
        // paths, so the kind only selects the target method.
        switch (this.kind) {
            case 0: {
                this.handler.a(activity, activityEvent);
                return;
            }
            default: {
                this.handler.b(activity, activityEvent);
                return;
            }
        }
    }
}

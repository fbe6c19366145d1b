/*
 * Adapts a generic consumer callback into a call on the shared Uk handler. The consumed object is
 * cast to Ac and passed together with the activity captured at construction. The kind, also fixed
 * at construction, picks which handler method runs.
 */
package unnamed;

import android.app.Activity;

import io.appmetrica.analytics.impl.Ac;
import io.appmetrica.analytics.impl.Uk;
import io.appmetrica.analytics.impl.ne;

public final class ActivityConsumer
implements ne {
    public final int kind;
    public final Uk handler;
    public final Activity activity;

    public ActivityConsumer(Uk uk, Activity activity, int kind) {
        this.kind = kind;
        this.handler = uk;
        this.activity = activity;
    }

    @Override
    public final void consume(Object object) {
        // Kind 0 routes to b. Every other value, 1 for example, falls through to a, so no kind is
        // rejected.
        switch (this.kind) {
            case 0: {
                this.handler.b(this.activity, (Ac)object);
                return;
            }
            default: {
                this.handler.a(this.activity, (Ac)object);
                return;
            }
        }
    }
}

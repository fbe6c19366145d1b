/*
 * Fits one of three static boolean checks on Q1 into the single-method O1 interface for a fixed Q1
 * handler, with the check chosen by the type code.
 */
package unnamed;

import android.content.Intent;

public final class IntentPredicateAdapter implements io.appmetrica.analytics.impl.O1 {
    public final int type;
    public final io.appmetrica.analytics.impl.Q1 handler;

    public IntentPredicateAdapter(io.appmetrica.analytics.impl.Q1 handler, int i) {
        this.type = i;
        this.handler = handler;
    }

    @Override // io.appmetrica.analytics.impl.O1
    public final boolean a(Intent intent) {
        // Code 0 calls b, code 1 calls c and any other code calls a; the Intent is passed on
        // unchanged.
        switch (this.type) {
            case 0:
                return io.appmetrica.analytics.impl.Q1.b(this.handler, intent);
            case 1:
                return io.appmetrica.analytics.impl.Q1.c(this.handler, intent);
            default:
                return io.appmetrica.analytics.impl.Q1.a(this.handler, intent);
        }
    }
}

/*
 * Callback for code that takes a gc.a_2. The constructor captures a session, an event name, a
 * timestamp and a duration. When a(Object) is called, it forwards them with that object, cast to
 * s0, to one of two static r0 methods chosen by kind.
 */
package unnamed;

import com.applovin.impl.gc;

public final class AdEventCallback implements gc.a_2 {
    public final int kind;
    public final long durationMs;
    public final String eventName;
    public final com.applovin.impl.s0.a_2 session;
    public final long timestampMs;

    public AdEventCallback(com.applovin.impl.s0.a_2 session, String eventName, long timestampMs, long durationMs, int kind) {
        this.kind = kind;
        this.session = session;
        this.eventName = eventName;
        this.timestampMs = timestampMs;
        this.durationMs = durationMs;
    }

    @Override
    public final void a(Object object) {
        // Kind 0 goes to r0.R and every other value, negative ones included, goes to r0.i; an
        // argument that is not an s0 fails the cast with ClassCastException before either call.
        switch(this.kind) {
            case 0: {
                com.applovin.impl.s0 listener = (com.applovin.impl.s0)object;
                com.applovin.impl.r0.R(this.session, this.eventName, this.timestampMs, this.durationMs, listener);
                break;
            }
            default: {
                com.applovin.impl.s0 listener = (com.applovin.impl.s0)object;
                com.applovin.impl.r0.i(this.session, this.eventName, this.timestampMs, this.durationMs, listener);
                break;
            }
        }
    }
}

/*
 * Serves as a gc.a_2 callback. It stores a target, a boolean and an int position, and on each call
 * forwards them, together with the received s0, to one of two static r0 methods: r for mode 0 and
 * W for any other mode. The argument must be an s0, or the cast throws ClassCastException.
 */
package unnamed;

import com.applovin.impl.gc;

public final class SwitchingConsumer implements gc.a_2 {
    public final int mode;
    public final com.applovin.impl.s0.a_2 target;
    public final boolean enabled;
    public final int position;

    public SwitchingConsumer(com.applovin.impl.s0.a_2 target, boolean enabled, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.enabled = enabled;
        this.position = position;
    }

    @Override // com.applovin.impl.gc.a_2
    public final void a(Object obj) {
        int mode = this.mode;
        com.applovin.impl.s0 arMessage = (com.applovin.impl.s0) obj;
        switch (mode) {
            case 0:
                com.applovin.impl.r0.r(this.target, this.enabled, this.position, arMessage);
                break;
            default:
                com.applovin.impl.r0.W(target, enabled, position, arMessage);
                break;
        }
    }
}

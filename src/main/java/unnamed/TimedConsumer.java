/*
 * Serves as a gc.a_2 callback that stores a target, an int index and a long value, and passes them
 * with the received s0 to r0.Q in mode 0 or r0.V in mode 1. Only the parameter order of the two
 * constructors differs, so overload resolution alone decides which r0 method a consumer will
 * reach.
 */
package unnamed;

import com.applovin.impl.gc;

public final class TimedConsumer
        implements gc.a_2 {
    public final int mode;
    public final com.applovin.impl.s0.a_2 target;
    public final int index;
    public final long value;

    @Override
    public final void a(Object obj) {
        int mode = this.mode;
        com.applovin.impl.s0 message = (com.applovin.impl.s0) obj;
        switch (mode) {
            case 0:
                com.applovin.impl.r0.Q(this.target, this.index, this.value, message);
                break;
            default:
                com.applovin.impl.r0.V(this.target, this.index, this.value, message);
                break;
        }
    }

    /**
     * Example: (t, 5, 10L) selects this constructor and mode 0, while (t, 10L, 5) selects mode 1.
     * With two plain ints the call is ambiguous and will not compile.
     */
    public TimedConsumer(com.applovin.impl.s0.a_2 target, int index, long value) {
        this.mode = 0;
        this.target = target;
        this.index = index;
        this.value = value;
    }

    public TimedConsumer(com.applovin.impl.s0.a_2 target, long value, int index) {
        this.mode = 1;
        this.target = target;
        this.value = value;
        this.index = index;
    }
}

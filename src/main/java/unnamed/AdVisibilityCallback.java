/*
 * gc.a_2 callback that fixes a session and an int index when built. On a(Object) it casts the
 * given object to s0 and passes session, index and that object to one of five static r0 methods
 * selected by kind. No other state is kept, so one instance can be invoked repeatedly.
 */
package unnamed;

import com.applovin.impl.gc;

public final class AdVisibilityCallback implements gc.a_2 {
    public final int kind;
    public final int index;
    public final com.applovin.impl.s0.a_2 session;

    public AdVisibilityCallback(com.applovin.impl.s0.a_2 session, int index, int kind) {
        this.kind = kind;
        this.session = session;
        this.index = index;
    }

    @Override
    public final void a(Object object) {
        // 0 maps to i0, 1 to J, 2 to z, 3 to U, and anything else, including negatives, to k0.
        switch(this.kind) {
            case 0:
                com.applovin.impl.r0.i0(this.session, this.index, (com.applovin.impl.s0)object);
                break;
            case 1:
                com.applovin.impl.r0.J(this.session, this.index, (com.applovin.impl.s0)object);
                break;
            case 2:
                com.applovin.impl.r0.z(this.session, this.index, (com.applovin.impl.s0)object);
                break;
            case 3:
                com.applovin.impl.r0.U(this.session, this.index, (com.applovin.impl.s0)object);
                break;
            default:
                com.applovin.impl.r0.k0(this.session, this.index, (com.applovin.impl.s0)object);
                break;
        }
    }
}

/*
 * A session and a boolean are fixed at construction. a(Object) casts its argument to s0 and hands
 * all three to one of four static r0 methods chosen by kind.
 */
package unnamed;

import com.applovin.impl.gc;

public final class AdStateCallback implements gc.a_2 {
    public final int kind;
    public final boolean flag;
    public final com.applovin.impl.s0.a_2 session;

    public AdStateCallback(com.applovin.impl.s0.a_2 session, boolean flag, int kind) {
        this.kind = kind;
        this.session = session;
        this.flag = flag;
    }

    @Override
    public final void a(Object object) {
        // Mapping is 0 to c0, 1 to Z, 2 to q, and any other value to a0; the flag is passed
        // through untouched and a non-s0 argument throws ClassCastException.
        switch(this.kind) {
            case 0:
                com.applovin.impl.r0.c0(this.session, this.flag, (com.applovin.impl.s0)object);
                break;
            case 1:
                com.applovin.impl.r0.Z(this.session, this.flag, (com.applovin.impl.s0)object);
                break;
            case 2:
                com.applovin.impl.r0.q(this.session, this.flag, (com.applovin.impl.s0)object);
                break;
            default:
                com.applovin.impl.r0.a0(this.session, this.flag, (com.applovin.impl.s0)object);
                break;
        }
    }
}

/*
 * Wraps one of eight static u9 calls as a Runnable, so it can be posted or scheduled and run
 * later. The mode fixed at construction picks which call runs.
 */
package unnamed;

import com.applovin.impl.u9;

public final class AdEventRunnable2 implements Runnable {
    public final int mode;
    public final u9 target;

    public AdEventRunnable2(u9 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                u9.B(this.target);
                return;
            case 1:
                u9.A(this.target);
                return;
            case 2:
                u9.F(this.target);
                return;
            case 3:
                u9.H(this.target);
                return;
            case 4:
                u9.E(this.target);
                return;
            case 5:
                u9.I(this.target);
                return;
            case 6:
                u9.G(this.target);
                return;
            // Any mode outside 0 to 6, including negative values, falls through to C instead of
            // failing.
            default:
                u9.C(this.target);
                return;
        }
    }
}

/*
 * Invokes one static w9 method on a stored target, picked by index: 0 calls D, 1 calls B, 2 calls
 * A, and any other value calls C.
 */
package unnamed;

public final class W9ActionRunnable implements Runnable {
    public final com.applovin.impl.w9 target;
    public final int index;

    public W9ActionRunnable(final com.applovin.impl.w9 target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0: {
                com.applovin.impl.w9.D(target);
                break;
            }
            case 1: {
                com.applovin.impl.w9.B(target);
                break;
            }
            case 2: {
                com.applovin.impl.w9.A(target);
                break;
            }
            // Negative indexes and those above 2 all land here.
            default: {
                com.applovin.impl.w9.C(target);
                break;
            }
        }
    }
}

/*
 * Wraps a jb target as a Runnable that calls jb.d for mode 0 and jb.f for every other mode value.
 */
package unnamed;

import com.applovin.impl.jb;

public final class TargetActionRunnable implements Runnable {
    public final int mode;
    public final jb target;

    public TargetActionRunnable(jb target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                jb.d(this.target);
                return;
            default:
                jb.f(this.target);
                return;
        }
    }
}

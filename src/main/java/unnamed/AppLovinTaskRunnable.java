/*
 * Wraps a j2 target as a Runnable. When run, it calls j2.k for mode 0 and j2.i for every other
 * mode value.
 */
package unnamed;

import com.applovin.impl.j2;

public final class AppLovinTaskRunnable implements Runnable {
    public final int mode;
    public final j2 target;

    public AppLovinTaskRunnable(j2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                j2.k(this.target);
                return;
            default:
                j2.i(this.target);
                return;
        }
    }
}

/*
 * Runnable that calls one of three static lg methods on the stored target: c for kind 0, e for
 * kind 1, f for any other kind.
 */
package unnamed;

import com.applovin.impl.lg;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final lg target;

    public TaskRunner(lg target, int t) {
        this.kind = t;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: lg.c(target); break;
            case 1: lg.e(target); break;
            default: lg.f(target); break;
        }
    }
}

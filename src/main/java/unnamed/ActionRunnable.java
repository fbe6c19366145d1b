/*
 * Runs one of two static sm actions on a stored sm target, chosen by mode: 0 calls e, and any
 * other value calls f.
 */
package unnamed;

import com.applovin.impl.sm;

public final class ActionRunnable implements Runnable {

    public ActionRunnable(sm target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                sm.e(this.target);
                return;
            }
            default: {
                sm.f(this.target);
            }
        }
    }

    public final int mode;
    public final sm target;
}

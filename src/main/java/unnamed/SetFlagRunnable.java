/*
 * Sets a shared AtomicBoolean to true when run. Both mode branches do the same thing, so mode does
 * not change the outcome, and running it again leaves the flag true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SetFlagRunnable implements Runnable {

    public SetFlagRunnable(AtomicBoolean atomicBoolean, int mode) {
        this.mode = mode;
        this.atomicBoolean = atomicBoolean;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                this.atomicBoolean.set(true);
                return;
            }
            default: {
                this.atomicBoolean.set(true);
                return;
            }
        }
    }

    public final AtomicBoolean atomicBoolean;
    public final int mode;
}

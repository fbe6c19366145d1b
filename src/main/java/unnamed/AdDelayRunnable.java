/*
 * Holds an ad view and a delay and, when run, passes both to one of two static v9 calls. Mode 0
 * selects e, and every other mode value selects c.
 */
package unnamed;

import com.applovin.impl.adview.l;
import com.applovin.impl.v9;

public final class AdDelayRunnable implements Runnable {
    public final int mode;
    public final l adView;
    public final long delay;

    public AdDelayRunnable(l adView, long delay, int mode) {
        this.mode = mode;
        this.adView = adView;
        this.delay = delay;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                v9.e(adView, delay);
                return;
            default:
                v9.c(adView, delay);
                return;
        }
    }
}

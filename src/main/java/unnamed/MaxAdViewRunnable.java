/*
 * Runnable bound to one MaxAdViewImpl and one ge instance that, when run, hands both to a static
 * method of MaxAdViewImpl: c for opcode 0 and b for every other opcode. The pair is fixed at
 * construction, so every run makes the same call.
 */
package unnamed;

import com.applovin.impl.ge;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class MaxAdViewRunnable implements Runnable {
    public final MaxAdViewImpl adView;
    public final int opcode;
    public final ge listener;

    public MaxAdViewRunnable(MaxAdViewImpl maxAdViewImpl, ge listener, int opcode) {
        this.opcode = opcode;
        this.adView = maxAdViewImpl;
        this.listener = listener;
    }

    @Override
    public final void run() {
        int op = this.opcode;
        MaxAdViewImpl maxAdViewImpl = this.adView;
        ge listener = this.listener;
        switch (op) {
            default: {
                MaxAdViewImpl.b(maxAdViewImpl, listener);
                return;
            }
            case 0: 
        }
        MaxAdViewImpl.c(maxAdViewImpl, listener);
    }
}

/*
 * Holds an ad view and, when run, passes it to one of six static a_2 calls. Modes 0 to 4 pick k,
 * u, l, m and p, and any other mode picks q.
 */
package unnamed;

import com.applovin.impl.adview.a_2;

public final class AdViewStateRunnable implements Runnable {
    /**
     * Set once at construction and final, so a given instance always performs the same call.
     */
    public final int mode;
    public final a_2 adView;

    public AdViewStateRunnable(a_2 adView, int mode) {
        this.mode = mode;
        this.adView = adView;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                a_2.k(adView);
                return;
            case 1:
                a_2.u(adView);
                return;
            case 2:
                a_2.l(adView);
                return;
            case 3:
                a_2.m(adView);
                return;
            case 4:
                a_2.p(adView);
                return;
            default:
                a_2.q(adView);
                return;
        }
    }
}

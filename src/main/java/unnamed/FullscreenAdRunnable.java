/*
 * Runnable that calls one of six static methods on BaseFullscreenAd$play$2 for a fixed
 * BaseFullscreenAd, with the method chosen by the int given at construction.
 */
package unnamed;

import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;

public final class FullscreenAdRunnable implements Runnable {
    public final int type;
    public final BaseFullscreenAd fullscreenAd;

    public FullscreenAdRunnable(BaseFullscreenAd baseFullscreenAd, int i) {
        this.type = i;
        this.fullscreenAd = baseFullscreenAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0 to 4 map to g, e, c, a and f; any other value, such as 5 or a negative number,
        // runs d.
        switch (this.type) {
            case 0:
                BaseFullscreenAd$play$2.g(this.fullscreenAd);
                return;
            case 1:
                BaseFullscreenAd$play$2.e(this.fullscreenAd);
                return;
            case 2:
                BaseFullscreenAd$play$2.c(this.fullscreenAd);
                return;
            case 3:
                BaseFullscreenAd$play$2.a(this.fullscreenAd);
                return;
            case 4:
                BaseFullscreenAd$play$2.f(this.fullscreenAd);
                return;
            default:
                BaseFullscreenAd$play$2.d(this.fullscreenAd);
                return;
        }
    }
}

/*
 * Packages one of five static callbacks from BannerAdImpl$adPlayCallback$1 as a Runnable tied to a
 * single BannerAdImpl, with the constructor's int selecting the callback.
 */
package unnamed;

import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;

public final class BannerAdPlayRunnable implements Runnable {
    public final int type;
    public final BannerAdImpl bannerAd;

    public BannerAdPlayRunnable(BannerAdImpl bannerAdImpl, int i) {
        this.type = i;
        this.bannerAd = bannerAdImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0 to 3 map to f, a, d and b in that order; every other value, such as 4 or -1,
        // runs c.
        switch (this.type) {
            case 0:
                BannerAdImpl$adPlayCallback$1.f(this.bannerAd);
                return;
            case 1:
                BannerAdImpl$adPlayCallback$1.a(this.bannerAd);
                return;
            case 2:
                BannerAdImpl$adPlayCallback$1.d(this.bannerAd);
                return;
            case 3:
                BannerAdImpl$adPlayCallback$1.b(this.bannerAd);
                return;
            default:
                BannerAdImpl$adPlayCallback$1.c(this.bannerAd);
                return;
        }
    }
}

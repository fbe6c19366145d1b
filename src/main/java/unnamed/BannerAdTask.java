/*
 * Runs one static method of BannerAd$adPlayCallback$1 on a stored BannerAd, chosen by index. Index
 * 0 calls c, 1 calls e, 2 calls b, 3 calls d, and any other index calls a.
 */
package unnamed;

import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;

public final class BannerAdTask implements Runnable {
    public final BannerAd bannerAd;
    public final int index;

    public BannerAdTask(BannerAd bannerAd, int index) {
        this.index = index;
        this.bannerAd = bannerAd;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 1: {
                BannerAd$adPlayCallback$1.e(this.bannerAd);
                break;
            }
            case 2: {
                BannerAd$adPlayCallback$1.b(this.bannerAd);
                break;
            }
            case 3: {
                BannerAd$adPlayCallback$1.d(this.bannerAd);
                break;
            }
            // This label sits before case 0, but switch matching ignores label order, so 0 still
            // reaches c.
            default: {
                BannerAd$adPlayCallback$1.a(this.bannerAd);
                break;
            }
            case 0: {
                BannerAd$adPlayCallback$1.c(this.bannerAd);
                break;
            }
        }
    }
}

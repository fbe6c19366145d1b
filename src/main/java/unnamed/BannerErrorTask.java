/*
 * Delivers a VungleError for a BannerAd. Index 0 calls BannerAd.c, and any other index calls
 * BannerAd$adPlayCallback$1.f, each with the same ad and error.
 */
package unnamed;

import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;
import com.vungle.ads.VungleError;

public final class BannerErrorTask implements Runnable {
    public final BannerAd bannerAd;
    /**
     * Forwarded exactly as given; this class never inspects it.
     */
    public final VungleError error;
    public final int index;

    public BannerErrorTask(BannerAd bannerAd, VungleError error, int index) {
        this.index = index;
        this.bannerAd = bannerAd;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (this.index) {
            default: {
                BannerAd$adPlayCallback$1.f(this.bannerAd, this.error);
                break;
            }
            case 0: {
                BannerAd.c(this.bannerAd, this.error);
                break;
            }
        }
    }
}

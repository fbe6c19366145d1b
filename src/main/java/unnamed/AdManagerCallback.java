/*
 * Acts as a paid-event listener, a revenue listener and a native-ad-loaded listener for one
 * AdManager and ad unit id. The callback that fires and the index together choose a static method.
 * Each method receives the stored manager and id plus the callback's payload. The two-argument
 * constructor fixes index 4, which only onNativeAdLoaded treats specially.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.appvestor.adssdk.ads.manager.AdManager;
import com.appvestor.adssdk.ads.manager.AdManager$loadGamInterstitialAd$1$1;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdManagerCallback implements OnPaidEventListener, MaxAdRevenueListener, NativeAd.OnNativeAdLoadedListener {
    public final String adUnitId;
    public final AdManager adManager;
    public final int index;

    public AdManagerCallback(final AdManager adManager, String s, int n) {
        this.index = n;
        this.adManager = adManager;
        this.adUnitId = s;
    }

    public AdManagerCallback(AdManager adManager, final String adUnitId) {
        // In onNativeAdLoaded, 4 selects AdManager.d. In onAdRevenuePaid and onPaidEvent it falls
        // to their default branches.
        index = 4;
        this.adUnitId = adUnitId;
        this.adManager = adManager;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        // Example: index 2 routes to j and 1 routes to c, while 0, 3 and 4 all reach b.
        switch (index) {
            case 2:
                AdManager.j(adManager, adUnitId, ad);
                break;
            case 1:
                AdManager.c(adManager, adUnitId, ad);
                break;
            default:
                AdManager.b(adManager, adUnitId, ad);
                break;
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        switch (index) {
            case 4:
                AdManager.d(adManager, adUnitId, nativeAd);
                break;
            default:
                AdManager.g(adManager, adUnitId, nativeAd);
                break;
        }
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        switch (index) {
            case 0:
                AdManager.i(adManager, adUnitId, adValue);
                break;
            default:
                AdManager$loadGamInterstitialAd$1$1.a(adManager, adUnitId, adValue);
                break;
        }
    }
}

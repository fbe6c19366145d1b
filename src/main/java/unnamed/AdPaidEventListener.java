/*
 * Paid-event listener bound to one native ad. On each AdValue it passes the AdManager, ad unit id,
 * NativeAd and value to AdManager.e when index is 0, and to AdManager.h otherwise.
 */
package unnamed;

import com.appvestor.adssdk.ads.manager.AdManager;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdPaidEventListener implements OnPaidEventListener {
    public final int index;
    public final AdManager adManager;
    public final String adUnitId;
    public final NativeAd nativeAd;

    public AdPaidEventListener(AdManager adManager, final String adUnitId, NativeAd nativeAd, int n) {
        this.index = n;
        this.adManager = adManager;
        this.adUnitId = adUnitId;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onPaidEvent(final AdValue adValue) {
        // The fields are final, so these locals hold the same values either branch would read
        // directly.
        final AdManager adManager = this.adManager;
        final String adUnitId = this.adUnitId;
        final NativeAd nativeAd = this.nativeAd;
        switch (index) {
            case 0:
                AdManager.e(adManager, adUnitId, nativeAd, adValue);
                break;
            default:
                AdManager.h(adManager, adUnitId, nativeAd, adValue);
                break;
        }
    }
}

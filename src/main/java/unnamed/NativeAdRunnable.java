/*
 * Runnable that captures a flag, a native ad listener and an ad. On run it forwards them to static
 * fc.h for kind 0 or to fc.E for any other kind.
 */
package unnamed;

import com.applovin.impl.fc;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class NativeAdRunnable implements Runnable {
    public final int kind;
    public final MaxAd ad;
    public final boolean flag;
    public final MaxNativeAdListener listener;

    public NativeAdRunnable(boolean flag, MaxNativeAdListener listener, MaxAd ad, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.listener = listener;
        this.ad = ad;
    }

    public final void run() {
        // Both calls keep the order flag, listener, ad.
        switch(this.kind) {
            case 0:
                fc.h(this.flag, this.listener, this.ad);
                break;
            default:
                fc.E(this.flag, this.listener, this.ad);
                break;
        }
    }
}

/*
 * Runnable that holds a reward listener, an ad and an extras map. On run it passes all three
 * unchanged to one of three static fc methods picked by kind, so the eventual call needs no
 * arguments.
 */
package unnamed;

import com.applovin.impl.fc;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class AdRewardRunnable implements Runnable {
    public final int kind;
    public final AppLovinAd ad;
    public final AppLovinAdRewardListener listener;
    public final Map extras;

    public AdRewardRunnable(AppLovinAdRewardListener listener, AppLovinAd ad, Map extras, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.ad = ad;
        this.extras = extras;
    }

    public final void run() {
        // Kind 0 calls fc.r, kind 1 calls fc.n, and any other value falls through to fc.I.
        switch(this.kind) {
            case 0:
                fc.r(this.listener, this.ad, this.extras);
                break;
            case 1:
                fc.n(this.listener, this.ad, this.extras);
                break;
            default:
                fc.I(this.listener, this.ad, this.extras);
                break;
        }
    }
}

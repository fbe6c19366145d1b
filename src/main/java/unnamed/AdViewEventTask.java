package unnamed;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.fc;
import com.applovin.sdk.AppLovinAd;

/**
 * Defers an ad-view event notification as a Runnable: run hands the stored listener, ad and view
 * to one of three fc methods chosen by kind.
 */
public final class AdViewEventTask implements Runnable
{
    public final int kind;
    public final AppLovinAdViewEventListener listener;
    public final AppLovinAd ad;
    public final AppLovinAdView view;

    public AdViewEventTask(AppLovinAdViewEventListener appLovinAdViewEventListener, AppLovinAd appLovinAd, AppLovinAdView appLovinAdView, int i)
    {
        kind = i;
        listener = appLovinAdViewEventListener;
        ad = appLovinAd;
        view = appLovinAdView;
    }

    public final void run()
    {
        // Kind 0 calls fc.v, kind 1 calls fc.p, and every other value, including negatives, calls
        // fc.g.
        switch (kind) {
        case 0:
            fc.v(listener, ad, view);
            return;

        case 1:
            fc.p(listener, ad, view);
            return;

        default:
            fc.g(listener, ad, view);
            return;

        }
    }
}

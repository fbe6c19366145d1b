// Stand-in for Google Mobile Ads, used because no registry serves it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() { }
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) { }
    public void onAdImpression() { }
    public void onAdLoaded() { }
    public void onAdOpened() { }
}

// Stand-in for Google Mobile Ads, used because no registry serves it.
package com.google.android.gms.ads;

public final class AdView extends android.widget.FrameLayout {
    private AdListener adListener;
    public AdView(android.content.Context context) { super(context); }
    public AdView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
    public void setAdUnitId(String adUnitId) { }
    public void setAdSize(com.google.android.gms.ads.AdSize adSize) { }
    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }
    /** Offline: no banner comes; the listener is told the load failed. */
    public void loadAd(com.google.android.gms.ads.AdRequest request) {
        AdListener listener = adListener;
        if (listener == null) return;
        post(() -> listener.onAdFailedToLoad(LoadAdError.offline()));
    }
    public void destroy() { }
}

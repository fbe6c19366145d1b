// Stand-in for Google Mobile Ads, used because no registry serves it.
package com.google.android.gms.ads;

public class AdLoader {
    private final AdListener adListener;
    private AdLoader(AdListener adListener) { this.adListener = adListener; }
    /** Offline: no ad comes; the listener is told the load failed, as the SDK does without a network. */
    public void loadAd(com.google.android.gms.ads.AdRequest request) {
        if (adListener == null) return;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(LoadAdError.offline()));
    }

    public static class Builder {
        private AdListener adListener;
        public Builder(android.content.Context context, String adUnitId) { }
        public Builder forNativeAd(com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener listener) { return this; }
        public Builder withAdListener(com.google.android.gms.ads.AdListener listener) { this.adListener = listener; return this; }
        public Builder withNativeAdOptions(com.google.android.gms.ads.nativead.NativeAdOptions options) { return this; }
        public com.google.android.gms.ads.AdLoader build() { return new com.google.android.gms.ads.AdLoader(adListener); }
    }
}

// Stand-in for Google Mobile Ads, used because no registry serves it.
package com.google.android.gms.ads;

public final class MobileAds {
    private MobileAds() { }
    /** Starts nothing: there is no ad SDK here. The listener still hears back, with no adapter ready. */
    public static void initialize(android.content.Context context, com.google.android.gms.ads.initialization.OnInitializationCompleteListener listener) {
        if (listener == null) return;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new com.google.android.gms.ads.initialization.InitializationStatus() { }));
    }
}

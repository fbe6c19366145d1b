// Stand-in for Google Mobile Ads, used because no registry serves it.
package com.google.android.gms.ads.nativead;

/**
 * Unlike the SDK's NativeAd, it has no destroy method.
 */
public abstract class NativeAd {
    public abstract String getHeadline();
    public abstract String getBody();
    public abstract String getCallToAction();
    public abstract com.google.android.gms.ads.nativead.NativeAd.Image getIcon();

    public static abstract class Image {
        public abstract android.graphics.drawable.Drawable getDrawable();
    }

    public static interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd);
    }
}

// Stand-in for Google Mobile Ads, used because no registry serves it.
package com.google.android.gms.ads.nativead;

public final class NativeAdView extends android.widget.FrameLayout {
    private android.view.View headlineView, bodyView, callToActionView, iconView, advertiserView;
    public NativeAdView(android.content.Context context) { super(context); }
    public NativeAdView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
    public android.view.View getHeadlineView() { return headlineView; }
    public void setHeadlineView(android.view.View view) { headlineView = view; }
    public android.view.View getBodyView() { return bodyView; }
    public void setBodyView(android.view.View view) { bodyView = view; }
    public android.view.View getCallToActionView() { return callToActionView; }
    public void setCallToActionView(android.view.View view) { callToActionView = view; }
    public android.view.View getIconView() { return iconView; }
    public void setIconView(android.view.View view) { iconView = view; }
    public android.view.View getAdvertiserView() { return advertiserView; }
    public void setAdvertiserView(android.view.View view) { advertiserView = view; }
    /**
     * Empty here, so the ad is never bound to the view; the SDK's setNativeAd registers the ad,
     * making the asset views clickable and recording impressions.
     */
    public void setNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd) { }
}

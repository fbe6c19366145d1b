// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class fc {
    public static void k(boolean p0, com.applovin.mediation.MaxAdRequestListener p1, java.lang.String p2) { }
    public static void z(boolean p0, com.applovin.mediation.MaxAdRevenueListener p1, com.applovin.mediation.MaxAd p2) { }
    public static void i(boolean p0, com.applovin.mediation.MaxAdListener p1, com.applovin.mediation.MaxAd p2) { }
    public static void x(boolean p0, com.applovin.mediation.MaxAdListener p1, com.applovin.mediation.MaxAd p2) { }
    public static void q(boolean p0, com.applovin.mediation.MaxAdListener p1, com.applovin.mediation.MaxAd p2) { }
    public static void D(boolean p0, com.applovin.mediation.MaxAdListener p1, com.applovin.mediation.MaxAd p2) { }
    public static void r(com.applovin.sdk.AppLovinAdRewardListener p0, com.applovin.sdk.AppLovinAd p1, java.util.Map p2) { }
    public static void n(com.applovin.sdk.AppLovinAdRewardListener p0, com.applovin.sdk.AppLovinAd p1, java.util.Map p2) { }
    public static void I(com.applovin.sdk.AppLovinAdRewardListener p0, com.applovin.sdk.AppLovinAd p1, java.util.Map p2) { }
    public static void v(com.applovin.adview.AppLovinAdViewEventListener p0, com.applovin.sdk.AppLovinAd p1, com.applovin.adview.AppLovinAdView p2) { }
    public static void p(com.applovin.adview.AppLovinAdViewEventListener p0, com.applovin.sdk.AppLovinAd p1, com.applovin.adview.AppLovinAdView p2) { }
    public static void g(com.applovin.adview.AppLovinAdViewEventListener p0, com.applovin.sdk.AppLovinAd p1, com.applovin.adview.AppLovinAdView p2) { }
    public static void C(boolean p0, com.applovin.mediation.MaxAdViewAdListener p1, com.applovin.mediation.MaxAd p2) { }
    public static void u(boolean p0, com.applovin.mediation.MaxAdViewAdListener p1, com.applovin.mediation.MaxAd p2) { }
    public static void l(com.applovin.mediation.MaxAdReviewListener p0, java.lang.String p1, com.applovin.mediation.MaxAd p2) { }
    public static void h(boolean p0, com.applovin.mediation.nativeAds.MaxNativeAdListener p1, com.applovin.mediation.MaxAd p2) { }
    public static void E(boolean p0, com.applovin.mediation.nativeAds.MaxNativeAdListener p1, com.applovin.mediation.MaxAd p2) { }
    public static void j(com.applovin.sdk.AppLovinPostbackListener p0, java.lang.String p1) { }
    public static void F(com.applovin.impl.pb p0, java.lang.String p1) { }
    public static void t(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener p0, com.applovin.impl.sdk.AppLovinError p1) { }
    public static void c(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener p0, com.applovin.impl.sdk.nativeAd.AppLovinNativeAd p1) { }
    public static void L(com.applovin.sdk.AppLovinAdClickListener p0, com.applovin.sdk.AppLovinAd p1) { }
    public static void A(com.applovin.sdk.AppLovinAdVideoPlaybackListener p0, com.applovin.sdk.AppLovinAd p1) { }
}

// Stand-in for the appvestor ads SDK, used because no registry serves it.
package com.appvestor.adssdk.ads.manager;

public class AdManager {
    public static void j(com.appvestor.adssdk.ads.manager.AdManager p0, java.lang.String p1, com.applovin.mediation.MaxAd p2) { }
    public static void c(com.appvestor.adssdk.ads.manager.AdManager p0, java.lang.String p1, com.applovin.mediation.MaxAd p2) { }
    public static void b(com.appvestor.adssdk.ads.manager.AdManager p0, java.lang.String p1, com.applovin.mediation.MaxAd p2) { }
    public static void d(com.appvestor.adssdk.ads.manager.AdManager p0, java.lang.String p1, com.google.android.gms.ads.nativead.NativeAd p2) { }
    public static void g(com.appvestor.adssdk.ads.manager.AdManager p0, java.lang.String p1, com.google.android.gms.ads.nativead.NativeAd p2) { }
    public static void i(com.appvestor.adssdk.ads.manager.AdManager p0, java.lang.String p1, com.google.android.gms.ads.AdValue p2) { }
    public static void e(com.appvestor.adssdk.ads.manager.AdManager p0, java.lang.String p1, com.google.android.gms.ads.nativead.NativeAd p2, com.google.android.gms.ads.AdValue p3) { }
    public static void h(com.appvestor.adssdk.ads.manager.AdManager p0, java.lang.String p1, com.google.android.gms.ads.nativead.NativeAd p2, com.google.android.gms.ads.AdValue p3) { }
    public static void f(com.appvestor.adssdk.ads.manager.AdManager p0) { }
    public static void a(com.appvestor.adssdk.ads.manager.AdManager p0, com.applovin.mediation.ads.MaxAdView p1, com.applovin.mediation.MaxAd p2) { }
    public static void k(com.appvestor.adssdk.ads.manager.AdManager p0, com.applovin.sdk.AppLovinSdkConfiguration p1) { }
}

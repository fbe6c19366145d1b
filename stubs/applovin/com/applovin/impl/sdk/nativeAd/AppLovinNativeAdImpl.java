// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    public static Object a(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl p0, com.applovin.impl.tl p1) { return null; }
    public static Object c(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl p0, org.json.JSONArray p1) { return null; }
    public static Object x(com.applovin.impl.tl p0) { return null; }
    public static void b(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl p0) { }
    public static Object y(androidx.arch.core.util.Function p0, com.applovin.impl.tl p1) { return null; }
}

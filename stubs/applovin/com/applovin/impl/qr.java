// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class qr {
    public static void d(com.applovin.impl.qr p0, com.applovin.impl.sdk.network.e p1, com.applovin.sdk.AppLovinPostbackListener p2) { }
    public static void f(com.applovin.impl.qr p0) { }
    public static void b(com.applovin.impl.qr p0) { }
    public static void e(com.applovin.impl.qr p0, java.lang.String p1) { }
    public static void c(com.applovin.impl.qr p0, android.webkit.WebView p1) { }
}

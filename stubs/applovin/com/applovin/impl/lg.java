// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class lg {
    public static void d(com.applovin.impl.lg p0, android.view.View p1, java.util.List p2) { }
    public static void g(com.applovin.impl.lg p0, java.lang.String p1, java.lang.Runnable p2) { }
    public static Object c(com.applovin.impl.lg p0) { return null; }
    public static Object e(com.applovin.impl.lg p0) { return null; }
    public static Object f(com.applovin.impl.lg p0) { return null; }
    public static void a(com.applovin.impl.lg p0, java.lang.String p1) { }
    public static void b(com.applovin.impl.lg p0, android.webkit.WebView p1) { }
}

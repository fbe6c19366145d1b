// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class tr {
    public static void g(android.webkit.WebView p0) { }
    public static void e(android.webkit.WebView p0) { }
    public static void d(android.webkit.WebView p0, java.lang.String p1) { }
    public static void f(android.webkit.WebView p0, java.lang.String p1) { }
    public static void d(com.applovin.impl.adview.b p0) { }
}

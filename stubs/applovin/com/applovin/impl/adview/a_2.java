// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl.adview;

public class a_2 {
    public static void k(com.applovin.impl.adview.a_2 p0) { }
    public static void u(com.applovin.impl.adview.a_2 p0) { }
    public static void l(com.applovin.impl.adview.a_2 p0) { }
    public static void m(com.applovin.impl.adview.a_2 p0) { }
    public static void p(com.applovin.impl.adview.a_2 p0) { }
    public static void q(com.applovin.impl.adview.a_2 p0) { }
    public static void d(android.webkit.WebView p0) { }
    public static void n(com.applovin.impl.adview.a_2 p0, java.lang.String p1, java.lang.String p2) { }
}

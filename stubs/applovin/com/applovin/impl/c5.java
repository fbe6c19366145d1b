// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class c5 {
    public static void a(com.applovin.impl.c5 p0, com.applovin.impl.sdk.ad.b p1, androidx.browser.customtabs.CustomTabsSession p2) { }
    public static void c(com.applovin.impl.c5 p0, java.util.List p1, androidx.browser.customtabs.CustomTabsSession p2) { }
}

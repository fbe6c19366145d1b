// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class sb {
    public static void e(com.applovin.impl.sb p0, com.applovin.sdk.AppLovinAd p1) { }
    public static void g(com.applovin.impl.sb p0, android.content.Context p1) { }
}

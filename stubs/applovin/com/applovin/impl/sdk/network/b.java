// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl.sdk.network;

public class b {
    public static void f(com.applovin.impl.sdk.network.b p0, com.applovin.impl.sdk.network.d p1, com.applovin.sdk.AppLovinPostbackListener p2) { }
    public static void e(com.applovin.impl.sdk.network.b p0) { }
    public static void d(com.applovin.impl.sdk.network.b p0) { }
}

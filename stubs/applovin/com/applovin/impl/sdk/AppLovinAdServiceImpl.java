// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
    public static void g(com.applovin.impl.sdk.AppLovinAdServiceImpl p0, com.applovin.sdk.AppLovinAd p1, com.applovin.sdk.AppLovinAdLoadListener p2) { }
    public static void c(com.applovin.impl.sdk.AppLovinAdServiceImpl p0, com.applovin.impl.sdk.AppLovinError p1, com.applovin.sdk.AppLovinAdLoadListener p2) { }
}

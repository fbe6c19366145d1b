// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl.sdk;

public class j {
    public static void m(com.applovin.impl.sdk.j p0, java.lang.String p1) { }
    public static void n(com.applovin.impl.sdk.j p0, java.lang.String p1) { }
    public static void b(com.applovin.impl.sdk.j p0, java.lang.String p1) { }
    public static Object k(com.applovin.impl.sdk.j p0, com.applovin.sdk.AppLovinSdkInitializationConfiguration p1) { return null; }
}

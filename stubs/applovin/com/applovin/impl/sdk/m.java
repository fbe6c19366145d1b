// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl.sdk;

public class m {
    public static void b(com.applovin.impl.sdk.m p0, java.lang.Long p1, java.lang.Object p2) { }
    public static void a(com.applovin.impl.sdk.m p0, java.lang.Long p1) { }
}

// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl.sdk;

public class c {
    public static void a(com.applovin.impl.sdk.c p0, com.applovin.impl.sdk.ad.b p1, com.applovin.impl.sdk.c.b p2) { }

    public static class b {
    }
}

// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl.sdk;

public class l {
    public static void a(com.applovin.impl.sdk.l p0, com.applovin.impl.sdk.ad.b p1, android.content.Context p2) { }
    public static void b(com.applovin.impl.sdk.l p0, com.applovin.impl.sdk.ad.b p1, android.content.Context p2) { }
}

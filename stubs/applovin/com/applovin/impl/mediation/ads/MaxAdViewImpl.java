// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void b(com.applovin.impl.mediation.ads.MaxAdViewImpl p0, com.applovin.impl.ge p1) { }
    public static void c(com.applovin.impl.mediation.ads.MaxAdViewImpl p0, com.applovin.impl.ge p1) { }
    public static void i(com.applovin.impl.mediation.ads.MaxAdViewImpl p0) { }
    public static void d(com.applovin.impl.mediation.ads.MaxAdViewImpl p0, com.applovin.impl.mediation.ads.a_2.a_3 p1, com.applovin.impl.mediation.d.b p2) { }
}

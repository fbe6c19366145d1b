// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void c(com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer p0) { }
}

// Stand-in for the appvestor ads SDK, used because no registry serves it.
package com.appvestor.adssdk.ads.manager;

public class AdManager$loadGamInterstitialAd$1$1 {
    public static void a(com.appvestor.adssdk.ads.manager.AdManager p0, java.lang.String p1, com.google.android.gms.ads.AdValue p2) { }
}

// Stand-in for the Vungle (Liftoff) ads SDK, used because no registry serves it.
package com.vungle.ads;

public class BannerAd {
    public static void c(com.vungle.ads.BannerAd p0, com.vungle.ads.VungleError p1) { }
}

// Stand-in for the Vungle (Liftoff) ads SDK, used because no registry serves it.
package com.vungle.ads;

public class BannerAd$adPlayCallback$1 {
    public static void e(com.vungle.ads.BannerAd p0) { }
    public static void b(com.vungle.ads.BannerAd p0) { }
    public static void d(com.vungle.ads.BannerAd p0) { }
    public static void a(com.vungle.ads.BannerAd p0) { }
    public static void c(com.vungle.ads.BannerAd p0) { }
    public static void f(com.vungle.ads.BannerAd p0, com.vungle.ads.VungleError p1) { }
}

// Stand-in for the Vungle (Liftoff) ads SDK, used because no registry serves it.
package com.vungle.ads.internal;

public class BannerAdImpl$adPlayCallback$1 {
    public static void f(com.vungle.ads.internal.BannerAdImpl p0) { }
    public static void a(com.vungle.ads.internal.BannerAdImpl p0) { }
    public static void d(com.vungle.ads.internal.BannerAdImpl p0) { }
    public static void b(com.vungle.ads.internal.BannerAdImpl p0) { }
    public static void c(com.vungle.ads.internal.BannerAdImpl p0) { }
}

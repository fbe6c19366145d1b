// Stand-in for the Vungle (Liftoff) ads SDK, used because no registry serves it.
package com.vungle.ads;

public class BaseFullscreenAd$play$2 {
    public static void g(com.vungle.ads.BaseFullscreenAd p0) { }
    public static void e(com.vungle.ads.BaseFullscreenAd p0) { }
    public static void c(com.vungle.ads.BaseFullscreenAd p0) { }
    public static void a(com.vungle.ads.BaseFullscreenAd p0) { }
    public static void f(com.vungle.ads.BaseFullscreenAd p0) { }
    public static void d(com.vungle.ads.BaseFullscreenAd p0) { }
}

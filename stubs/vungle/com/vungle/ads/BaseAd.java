// Stand-in for the Vungle (Liftoff) ads SDK, used because no registry serves it.
package com.vungle.ads;

public class BaseAd {
    public static void b(com.vungle.ads.BaseAd p0) { }
}

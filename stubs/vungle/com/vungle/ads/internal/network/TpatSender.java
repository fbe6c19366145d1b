// Stand-in for the Vungle (Liftoff) ads SDK, used because no registry serves it.
package com.vungle.ads.internal.network;

public class TpatSender {
    public static void b(com.vungle.ads.internal.network.TpatSender p0, java.lang.String p1, java.lang.String p2) { }
}

// Stand-in for the Vungle (Liftoff) ads SDK, used because no registry serves it.
package com.vungle.ads.internal.omsdk;

public class OMInjector {
    public static void a(com.vungle.ads.internal.omsdk.OMInjector p0) { }
}

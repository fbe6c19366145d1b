// Stand-in for the Vungle (Liftoff) ads SDK, used because no registry serves it.
package com.vungle.ads.internal;

public class VungleInternal {
    public static Object b(kotlin.Lazy p0) { return null; }
}

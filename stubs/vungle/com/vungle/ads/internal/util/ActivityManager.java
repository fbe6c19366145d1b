// Stand-in for the Vungle (Liftoff) ads SDK, used because no registry serves it.
package com.vungle.ads.internal.util;

public class ActivityManager {
    public static void a(com.vungle.ads.internal.util.ActivityManager p0) { }
}

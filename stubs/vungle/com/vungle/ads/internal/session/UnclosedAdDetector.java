// Stand-in for the Vungle (Liftoff) ads SDK, used because no registry serves it.
package com.vungle.ads.internal.session;

public class UnclosedAdDetector {
    public static Object a(com.vungle.ads.internal.session.UnclosedAdDetector p0) { return null; }
    public static void b(com.vungle.ads.internal.session.UnclosedAdDetector p0) { }
}

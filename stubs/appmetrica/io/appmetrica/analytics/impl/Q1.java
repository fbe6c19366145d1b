// Stand-in for the AppMetrica SDK, used because no registry serves it.
package io.appmetrica.analytics.impl;

public class Q1 {
    public static boolean b(io.appmetrica.analytics.impl.Q1 p0, android.content.Intent p1) { return false; }
    public static boolean c(io.appmetrica.analytics.impl.Q1 p0, android.content.Intent p1) { return false; }
    public static boolean a(io.appmetrica.analytics.impl.Q1 p0, android.content.Intent p1) { return false; }
}

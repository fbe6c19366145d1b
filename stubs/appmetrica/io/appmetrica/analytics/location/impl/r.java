// Stand-in for the AppMetrica SDK, used because no registry serves it.
package io.appmetrica.analytics.location.impl;

public class r {
    public static Object a(io.appmetrica.analytics.location.impl.r p0, android.location.LocationManager p1) { return null; }
    public static Object b(io.appmetrica.analytics.location.impl.r p0, android.location.LocationManager p1) { return null; }
}

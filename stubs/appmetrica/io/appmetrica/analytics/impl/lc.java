// Stand-in for the AppMetrica SDK, used because no registry serves it.
package io.appmetrica.analytics.impl;

public class lc {
    public static void a(io.appmetrica.analytics.impl.lc p0, io.appmetrica.analytics.locationapi.internal.LocationControllerObserver p1, boolean p2) { }
}

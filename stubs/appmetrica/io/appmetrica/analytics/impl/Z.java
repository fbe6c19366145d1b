// Stand-in for the AppMetrica SDK, used because no registry serves it.
package io.appmetrica.analytics.impl;

public class Z {
    public static void a(io.appmetrica.analytics.impl.Z p0, android.content.Context p1, io.appmetrica.analytics.AppMetricaLibraryAdapterConfig p2) { }
}

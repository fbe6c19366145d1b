// Stand-in for the AppMetrica SDK, used because no registry serves it.
package io.appmetrica.analytics.impl;

public class G2 {
    public static Object b(io.appmetrica.analytics.impl.i2 p0, android.app.usage.UsageStatsManager p1) { return null; }
}

// Stand-in for the AppMetrica SDK, used because no registry serves it.
package io.appmetrica.analytics.impl;

public class p1 {
    public void b(android.content.Context p0, io.appmetrica.analytics.AppMetricaConfig p1) { }
}

// Stand-in for the AppMetrica SDK, used because no registry serves it.
package io.appmetrica.analytics.impl;

public class sg {
    public static void a(io.appmetrica.analytics.impl.tg p0, io.appmetrica.analytics.impl.Dg p1) { }
}

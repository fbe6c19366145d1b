// Stand-in for the AppMetrica SDK, used because no registry serves it.
package io.appmetrica.analytics.impl;

public class tg {
    public static void b(io.appmetrica.analytics.impl.Dg p0, java.lang.Throwable p1) { }
}

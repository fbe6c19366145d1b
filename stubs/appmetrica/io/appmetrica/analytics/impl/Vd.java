// Stand-in for the AppMetrica SDK, used because no registry serves it.
package io.appmetrica.analytics.impl;

public class Vd {
    public static io.appmetrica.analytics.impl.Xk a(io.appmetrica.analytics.impl.B0 p0) { return null; }
    public static io.appmetrica.analytics.impl.Xk b(io.appmetrica.analytics.impl.B0 p0) { return null; }
}

// Stand-in for the AppMetrica SDK, used because no registry serves it.
package io.appmetrica.analytics.impl;

public class T {
    public static Object e(io.appmetrica.analytics.impl.T p0) { return null; }
}

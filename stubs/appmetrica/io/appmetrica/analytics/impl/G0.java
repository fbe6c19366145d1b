// Stand-in for the AppMetrica SDK, used because no registry serves it.
package io.appmetrica.analytics.impl;

public class G0 {
    public static void a(io.appmetrica.analytics.impl.G0 p0, io.appmetrica.analytics.plugins.PluginErrorDetails p1, java.lang.String p2) { }
}

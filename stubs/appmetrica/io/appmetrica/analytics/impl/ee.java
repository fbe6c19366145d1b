// Stand-in for the AppMetrica SDK, used because no registry serves it.
package io.appmetrica.analytics.impl;

public interface ee {
    io.appmetrica.analytics.impl.Xk a(io.appmetrica.analytics.impl.B0 result);
}

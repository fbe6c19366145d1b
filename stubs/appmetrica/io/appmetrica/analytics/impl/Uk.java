// Stand-in for the AppMetrica SDK, used because no registry serves it.
package io.appmetrica.analytics.impl;

public class Uk {
    public void b(android.app.Activity p0, io.appmetrica.analytics.impl.Ac p1) { }
    public void a(android.app.Activity p0, io.appmetrica.analytics.impl.Ac p1) { }
    public void a(android.app.Activity p0, io.appmetrica.analytics.coreapi.internal.lifecycle.ActivityEvent p1) { }
    public void b(android.app.Activity p0, io.appmetrica.analytics.coreapi.internal.lifecycle.ActivityEvent p1) { }
}

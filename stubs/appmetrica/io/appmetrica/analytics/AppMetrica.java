// Stand-in for the AppMetrica SDK, used because no registry serves it.
package io.appmetrica.analytics;

public final class AppMetrica {
    private AppMetrica() { }
    /** Nothing is sent: the stand-in has no reporting backend. */
    public static void activate(android.content.Context context, io.appmetrica.analytics.AppMetricaConfig config) { }
    public static void enableActivityAutoTracking(android.app.Application application) { }
}

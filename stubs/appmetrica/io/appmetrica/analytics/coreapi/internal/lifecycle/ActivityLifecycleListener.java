// Stand-in for the AppMetrica SDK, used because no registry serves it.
package io.appmetrica.analytics.coreapi.internal.lifecycle;

public interface ActivityLifecycleListener {
    void onEvent(android.app.Activity activity, io.appmetrica.analytics.coreapi.internal.lifecycle.ActivityEvent activityEvent);
}

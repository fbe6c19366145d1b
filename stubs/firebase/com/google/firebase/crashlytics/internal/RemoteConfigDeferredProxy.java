// Stand-in for Firebase Crashlytics, used because no registry serves it.
package com.google.firebase.crashlytics.internal;

public class RemoteConfigDeferredProxy {
    public static void a(com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener p0, com.google.firebase.inject.Provider p1) { }
}

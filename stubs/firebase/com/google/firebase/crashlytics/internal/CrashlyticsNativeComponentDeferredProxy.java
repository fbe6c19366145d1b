// Stand-in for Firebase Crashlytics, used because no registry serves it.
package com.google.firebase.crashlytics.internal;

public class CrashlyticsNativeComponentDeferredProxy {
    public static void b(com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy p0, com.google.firebase.inject.Provider p1) { }
}

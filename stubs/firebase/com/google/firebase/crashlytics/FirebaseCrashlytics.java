// Stand-in for Firebase Crashlytics, used because no registry serves it.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    public static void a(java.lang.Exception p0) { }
}

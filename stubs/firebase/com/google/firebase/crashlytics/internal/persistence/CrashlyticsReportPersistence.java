// Stand-in for Firebase Crashlytics, used because no registry serves it.
package com.google.firebase.crashlytics.internal.persistence;

public class CrashlyticsReportPersistence {
    public static boolean a(java.io.File p0, java.lang.String p1) { return false; }
    public static boolean b(java.io.File p0, java.lang.String p1) { return false; }
    public static int c(java.io.File p0, java.io.File p1) { return 0; }
    public static int d(java.io.File p0, java.io.File p1) { return 0; }
}

// Stand-in for Firebase Crashlytics, used because no registry serves it.
package com.google.firebase.crashlytics.internal.common;

public class SessionReportingCoordinator {
    public static Object b(com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator p0, com.google.android.gms.tasks.Task p1) { return null; }
    public static int c(com.google.firebase.crashlytics.internal.model.CrashlyticsReport.CustomAttribute p0, com.google.firebase.crashlytics.internal.model.CrashlyticsReport.CustomAttribute p1) { return 0; }
}

// Stand-in for Firebase Crashlytics, used because no registry serves it.
package com.google.firebase.crashlytics.internal.send;

public class DataTransportCrashlyticsReportSender {
    public static Object a(com.google.firebase.crashlytics.internal.model.CrashlyticsReport p0) { return null; }
}

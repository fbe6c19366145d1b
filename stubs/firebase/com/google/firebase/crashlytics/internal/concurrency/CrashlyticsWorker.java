// Stand-in for Firebase Crashlytics, used because no registry serves it.
package com.google.firebase.crashlytics.internal.concurrency;

public class CrashlyticsWorker {
    public static Object d(java.lang.Runnable p0, com.google.android.gms.tasks.Task p1) { return null; }
    public static Object e(com.google.android.gms.tasks.SuccessContinuation p0, com.google.android.gms.tasks.Task p1) { return null; }
}

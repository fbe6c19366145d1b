// Stand-in for Firebase Crashlytics, used because no registry serves it.
package com.google.firebase.crashlytics.internal.common;

/**
 * Every method has an empty body or returns null, unlike Firebase Crashlytics, whose core logs
 * messages and records exceptions.
 */
public class CrashlyticsCore {
    public static void j(com.google.firebase.crashlytics.internal.common.CrashlyticsCore p0, com.google.firebase.crashlytics.internal.settings.SettingsProvider p1) { }
    public static void f(com.google.firebase.crashlytics.internal.common.CrashlyticsCore p0, com.google.firebase.crashlytics.internal.settings.SettingsProvider p1) { }
    public static void e(com.google.firebase.crashlytics.internal.common.CrashlyticsCore p0, long p1, java.lang.String p2) { }
    public static void a(com.google.firebase.crashlytics.internal.common.CrashlyticsCore p0, long p1, java.lang.String p2) { }
    public static void g(com.google.firebase.crashlytics.internal.common.CrashlyticsCore p0, java.lang.String p1, java.lang.String p2) { }
    public static void k(com.google.firebase.crashlytics.internal.common.CrashlyticsCore p0, java.lang.String p1, java.lang.String p2) { }
    public static Object b(com.google.firebase.crashlytics.internal.common.CrashlyticsCore p0) { return null; }
    public static void i(com.google.firebase.crashlytics.internal.common.CrashlyticsCore p0, java.lang.Throwable p1, java.util.Map p2) { }
}

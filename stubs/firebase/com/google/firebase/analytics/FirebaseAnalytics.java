// Stand-in for Google Analytics for Firebase, used because no registry serves it.
package com.google.firebase.analytics;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private FirebaseAnalytics() { }
    public static synchronized FirebaseAnalytics getInstance(android.content.Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }
    /** Offline device with no analytics backend: the event is dropped. */
    public void logEvent(String name, android.os.Bundle params) { }
}

// Stand-in for Firebase Remote Config, used because no registry serves it.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
    public static Object j(com.google.firebase.remoteconfig.FirebaseRemoteConfig p0) { return null; }
    public static Object e(com.google.android.gms.tasks.Task p0, com.google.android.gms.tasks.Task p1) { return null; }
    public static com.google.android.gms.tasks.Task<Boolean> h(com.google.firebase.remoteconfig.FirebaseRemoteConfig p0, java.lang.Void p1) { return com.google.android.gms.tasks.Tasks.forResult(false); }
    public static boolean b(com.google.firebase.remoteconfig.FirebaseRemoteConfig p0, com.google.android.gms.tasks.Task p1) { return false; }
    private static FirebaseRemoteConfig instance;
    /** The one instance, as the SDK keeps one per app. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }
    public com.google.android.gms.tasks.Task<Void> setConfigSettingsAsync(com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings settings) {
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }
    /** Offline: the fetch fails, nothing is activated. */
    public com.google.android.gms.tasks.Task<Boolean> fetchAndActivate() {
        return com.google.android.gms.tasks.Tasks.forException(new java.io.IOException("Remote config is not reachable: the device is offline."));
    }
    /** Nothing fetched: the SDK's default for a string is the empty string. */
    public String getString(String key) { return ""; }
    public boolean getBoolean(String key) { return false; }
    public long getLong(String key) { return 0L; }
    public Object getInfo() { return null; }
}

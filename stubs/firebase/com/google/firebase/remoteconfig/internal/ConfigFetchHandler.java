// Stand-in for Firebase Remote Config, used because no registry serves it.
package com.google.firebase.remoteconfig.internal;

/**
 * Every method returns null here; Firebase's fetch handler gives tasks instead.
 */
public class ConfigFetchHandler {
    public static Object c(com.google.firebase.remoteconfig.internal.ConfigFetchHandler p0, java.util.Date p1, com.google.android.gms.tasks.Task p2) { return null; }
    public static Object d(com.google.firebase.remoteconfig.internal.ConfigFetchHandler p0, java.util.HashMap p1, com.google.android.gms.tasks.Task p2) { return null; }
    public static com.google.android.gms.tasks.Task b(com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse p0, com.google.firebase.remoteconfig.internal.ConfigContainer p1) { return null; }

    public static class FetchResponse {
    }
}

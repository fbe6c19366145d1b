// Stand-in for Firebase Remote Config, used because no registry serves it.
package com.google.firebase.remoteconfig.internal;

public class ConfigCacheClient {
    public static com.google.android.gms.tasks.Task a(com.google.firebase.remoteconfig.internal.ConfigCacheClient p0, boolean p1, com.google.firebase.remoteconfig.internal.ConfigContainer p2, java.lang.Void p3) { return null; }
}

// Stand-in for Firebase Remote Config, used because no registry serves it.
package com.google.firebase.remoteconfig.internal;

public class ConfigGetParameterHandler {
    public static void a(com.google.android.gms.common.util.BiConsumer p0, java.lang.String p1, com.google.firebase.remoteconfig.internal.ConfigContainer p2) { }
}

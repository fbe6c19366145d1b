// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl.mediation;

public class g {
    public static void e(com.applovin.impl.mediation.g p0, java.lang.String p1, java.lang.Runnable p2) { }
    public static void c(com.applovin.impl.mediation.g p0, com.applovin.impl.fe p1, java.lang.Runnable p2) { }
    public static void u(com.applovin.impl.mediation.g p0, com.applovin.impl.fe p1, android.app.Activity p2) { }
    public static void l(com.applovin.impl.mediation.g p0) { }
    public static String c(com.applovin.impl.mediation.g p0) { return ""; }
    public static void r(com.applovin.impl.mediation.g p0, java.lang.Runnable p1) { }

    public static class c {
    }
}

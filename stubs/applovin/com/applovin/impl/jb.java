// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class jb {
    public static void b(com.applovin.impl.jb p0, android.content.DialogInterface p1, int p2) { }
    public static void a(com.applovin.impl.jb p0, android.content.DialogInterface p1, int p2) { }
    public static void c(com.applovin.impl.jb p0, com.applovin.impl.sdk.ad.b p1, java.lang.Runnable p2) { }
    public static void d(com.applovin.impl.jb p0) { }
    public static void f(com.applovin.impl.jb p0) { }
    public static void e(java.lang.Runnable p0, android.content.DialogInterface p1, int p2) { }
}

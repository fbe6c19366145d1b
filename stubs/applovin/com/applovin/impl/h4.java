// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class h4 {
    public static void c(com.applovin.impl.h4 p0, android.app.Activity p1, com.applovin.impl.h4.b p2) { }
    public static void b(com.applovin.impl.h4 p0, android.net.Uri p1, android.content.DialogInterface p2, int p3) { }
    public static void f(android.net.Uri p0, android.content.DialogInterface p1, int p2) { }
    public static void e(com.applovin.impl.h4 p0, android.app.Activity p1) { }

    public static class b {
    }
}

// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class o9 {
    public static void b(com.applovin.impl.o9 p0, android.view.View p1) { }
    public static void c(com.applovin.impl.o9 p0, java.lang.String p1) { }
}

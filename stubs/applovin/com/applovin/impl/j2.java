// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class j2 {
    public static void k(com.applovin.impl.j2 p0) { }
    public static void i(com.applovin.impl.j2 p0) { }
    public static void j(com.applovin.impl.j2 p0, android.view.View p1) { }
}

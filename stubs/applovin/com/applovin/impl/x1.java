// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class x1 {
    public static void a(com.applovin.impl.x1 p0, boolean p1, java.lang.Runnable p2) { }
}

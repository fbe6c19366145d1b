// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class v9 {
    public static void e(com.applovin.impl.adview.l p0, long p1) { }
    public static void c(com.applovin.impl.adview.l p0, long p1) { }
    public static boolean d(android.view.View p0, android.view.MotionEvent p1) { return false; }
}

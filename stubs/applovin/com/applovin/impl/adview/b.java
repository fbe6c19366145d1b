// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl.adview;

public class b {
    public static boolean b(com.applovin.impl.adview.b p0, android.view.View p1) { return false; }
    public static boolean c(android.view.View p0, android.view.MotionEvent p1) { return false; }
}

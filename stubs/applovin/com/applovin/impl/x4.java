// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class x4 {
    public static void d(com.applovin.impl.x4 p0) { }
    public static void e(com.applovin.impl.x4 p0) { }
    public static void f(com.applovin.impl.x4 p0) { }
    public static void h(com.applovin.impl.x4 p0, android.view.View p1, android.widget.FrameLayout p2) { }
    public static void a(com.applovin.impl.x4 p0, android.view.View p1) { }
    public static boolean g(com.applovin.impl.x4 p0, android.widget.FrameLayout p1, android.view.View p2, android.view.MotionEvent p3) { return false; }
}

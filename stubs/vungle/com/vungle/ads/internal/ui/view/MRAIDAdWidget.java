// Stand-in for the Vungle (Liftoff) ads SDK, used because no registry serves it.
package com.vungle.ads.internal.ui.view;

public class MRAIDAdWidget {
    public static boolean a(com.vungle.ads.internal.ui.view.MRAIDAdWidget p0, android.view.View p1, android.view.MotionEvent p2) { return false; }
}

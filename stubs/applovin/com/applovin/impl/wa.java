// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class wa {
    public static boolean c(int p0, int p1, int p2, int p3, int p4) { return false; }

    public static interface a_2 {
        boolean a(int i3, int i4, int i5, int i6, int i7);
    }
}

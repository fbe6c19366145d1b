// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class l6 {
    public static int c(int p0, int p1) { return 0; }
    public static int d(int p0, int p1) { return 0; }
}

// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class yp {
    public static void c(android.content.Context p0, java.lang.String p1) { }
}

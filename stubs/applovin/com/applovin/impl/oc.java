// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class oc {
    public static void d(java.lang.String p0, java.lang.String p1) { }
}

// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class md {
    public static java.util.List b(java.lang.String p0, boolean p1, boolean p2) { return null; }

    public static class c extends Exception {
    }
}

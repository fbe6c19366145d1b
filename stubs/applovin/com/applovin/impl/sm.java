// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class sm {
    public static void e(com.applovin.impl.sm p0) { }
    public static void f(com.applovin.impl.sm p0) { }
}

// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class fe {
    public static Object y(com.applovin.impl.tl p0) { return null; }
    public static Object z(com.applovin.impl.tl p0) { return null; }
    public static Object t(com.applovin.impl.tl p0) { return null; }
    public static Object u(com.applovin.impl.tl p0) { return null; }
    public static Object v(com.applovin.impl.tl p0) { return null; }
    public static Object x(com.applovin.impl.tl p0) { return null; }
}

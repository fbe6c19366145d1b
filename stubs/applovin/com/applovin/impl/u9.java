// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class u9 {
    public static void B(com.applovin.impl.u9 p0) { }
    public static void A(com.applovin.impl.u9 p0) { }
    public static void F(com.applovin.impl.u9 p0) { }
    public static void H(com.applovin.impl.u9 p0) { }
    public static void E(com.applovin.impl.u9 p0) { }
    public static void I(com.applovin.impl.u9 p0) { }
    public static void G(com.applovin.impl.u9 p0) { }
    public static void C(com.applovin.impl.u9 p0) { }
    public static void J(com.applovin.impl.u9 p0, java.lang.String p1) { }
}

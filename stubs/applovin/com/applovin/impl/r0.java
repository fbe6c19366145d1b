// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class r0 {
    public static void R(com.applovin.impl.s0.a_2 p0, java.lang.String p1, long p2, long p3, com.applovin.impl.s0 p4) { }
    public static void i(com.applovin.impl.s0.a_2 p0, java.lang.String p1, long p2, long p3, com.applovin.impl.s0 p4) { }
    public static void c0(com.applovin.impl.s0.a_2 p0, boolean p1, com.applovin.impl.s0 p2) { }
    public static void Z(com.applovin.impl.s0.a_2 p0, boolean p1, com.applovin.impl.s0 p2) { }
    public static void q(com.applovin.impl.s0.a_2 p0, boolean p1, com.applovin.impl.s0 p2) { }
    public static void a0(com.applovin.impl.s0.a_2 p0, boolean p1, com.applovin.impl.s0 p2) { }
    public static void i0(com.applovin.impl.s0.a_2 p0, int p1, com.applovin.impl.s0 p2) { }
    public static void J(com.applovin.impl.s0.a_2 p0, int p1, com.applovin.impl.s0 p2) { }
    public static void z(com.applovin.impl.s0.a_2 p0, int p1, com.applovin.impl.s0 p2) { }
    public static void U(com.applovin.impl.s0.a_2 p0, int p1, com.applovin.impl.s0 p2) { }
    public static void k0(com.applovin.impl.s0.a_2 p0, int p1, com.applovin.impl.s0 p2) { }
    public static void r(com.applovin.impl.s0.a_2 p0, boolean p1, int p2, com.applovin.impl.s0 p3) { }
    public static void W(com.applovin.impl.s0.a_2 p0, boolean p1, int p2, com.applovin.impl.s0 p3) { }
    public static void Q(com.applovin.impl.s0.a_2 p0, int p1, long p2, com.applovin.impl.s0 p3) { }
    public static void V(com.applovin.impl.s0.a_2 p0, int p1, long p2, com.applovin.impl.s0 p3) { }
    public static void t(com.applovin.impl.s0.a p0, long p1, com.applovin.impl.s0 p2) { }
}

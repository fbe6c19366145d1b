// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class p9 {
    public static void A(com.applovin.impl.p9 p0) { }
    public static void B(com.applovin.impl.p9 p0) { }
    public static void C(com.applovin.impl.p9 p0) { }
}

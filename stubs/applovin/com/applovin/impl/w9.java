// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class w9 {
    public static void D(com.applovin.impl.w9 p0) { }
    public static void B(com.applovin.impl.w9 p0) { }
    public static void A(com.applovin.impl.w9 p0) { }
    public static void C(com.applovin.impl.w9 p0) { }
}

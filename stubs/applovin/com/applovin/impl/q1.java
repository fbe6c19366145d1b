// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class q1 {

    public static class a_2 {
        public static void g(com.applovin.impl.q1.a_2 p0, com.applovin.impl.e9 p1, com.applovin.impl.p5 p2) { }
        public static void h(com.applovin.impl.q1.a_2 p0, java.lang.String p1) { }
    }
}

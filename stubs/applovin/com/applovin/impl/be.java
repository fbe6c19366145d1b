// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class be {

    public static class a_2 {
        public static void e(com.applovin.impl.be.a_2 p0, com.applovin.impl.be p1, com.applovin.impl.td p2) { }
    }
}

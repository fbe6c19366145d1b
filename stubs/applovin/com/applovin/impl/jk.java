// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class jk {

    public static class b {
        public static int b(com.applovin.impl.jk.b p0, com.applovin.impl.jk.b p1) { return 0; }
    }
}

// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class f2 {
    public static int b(com.applovin.impl.e9 p0, com.applovin.impl.e9 p1) { return 0; }
}

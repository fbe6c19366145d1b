// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class sj {
    public static com.applovin.impl.sj a(java.lang.String p0, long p1) { return null; }
}

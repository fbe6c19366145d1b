// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class fm {
    public static void e(com.applovin.impl.fm p0, com.applovin.impl.zj p1, com.applovin.impl.yj.a_2 p2) { }
}

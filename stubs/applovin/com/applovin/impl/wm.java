// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class wm {
    public static void m(com.applovin.impl.wm p0, com.applovin.impl.mediation.MaxErrorImpl p1) { }
}

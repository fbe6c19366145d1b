// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class xm {
    public static void e(com.applovin.impl.xm p0, com.applovin.impl.mediation.MaxErrorImpl p1) { }
}

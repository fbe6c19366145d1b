// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class c0 {
    public static void c(com.applovin.impl.z p0, com.applovin.impl.sdk.j p1, com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity p2) { }
    public static void b(com.applovin.impl.z p0, com.applovin.impl.sdk.j p1, com.applovin.mediation.MaxDebuggerAdUnitDetailActivity p2) { }
}

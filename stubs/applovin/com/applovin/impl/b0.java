// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class b0 {
    public static void c(com.applovin.impl.z p0, com.applovin.impl.kb p1, com.applovin.impl.sdk.j p2, com.applovin.mediation.MaxDebuggerAdUnitDetailActivity p3) { }
    public static void b(com.applovin.impl.z p0, com.applovin.impl.kb p1, com.applovin.impl.sdk.j p2, com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity p3) { }
}

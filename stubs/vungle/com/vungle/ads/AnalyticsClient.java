// Stand-in for the Vungle (Liftoff) ads SDK, used because no registry serves it.
package com.vungle.ads;

public class AnalyticsClient {
    public static void c(com.vungle.ads.internal.protos.Sdk.SDKMetric.SDKMetricType p0, long p1, java.lang.String p2, java.lang.String p3, java.lang.String p4, java.lang.String p5) { }
    public static void b(com.vungle.ads.internal.executor.VungleThreadPoolExecutor p0) { }
}

// Stand-in for the Vungle (Liftoff) ads SDK, used because no registry serves it.
package com.vungle.ads.internal.protos;

public class Sdk {

    public static class SDKMetric {

        public static class SDKMetricType {
        }
    }
}

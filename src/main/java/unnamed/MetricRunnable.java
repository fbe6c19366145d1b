/*
 * Runnable that defers one metric report. It keeps the metric type, the numeric value and the four
 * strings given to the constructor, then passes them in constructor order to AnalyticsClient.c
 * when run. Nothing is checked or changed in between, so any null is passed straight through.
 */
package unnamed;

import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;

public final class MetricRunnable implements Runnable {
    public final String eventId;
    public final String first;
    public final String payload;
    public final String second;
    public final Sdk.SDKMetric.SDKMetricType metricType;
    public final long value;

    public MetricRunnable(Sdk.SDKMetric.SDKMetricType metricType, long value, String eventId, String payload, String first, String second) {
        this.metricType = metricType;
        this.value = value;
        this.eventId = eventId;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        AnalyticsClient.c(this.metricType, this.value, this.eventId, this.payload, this.first, this.second);
    }
}

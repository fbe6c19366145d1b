/*
 * ExoPlayer ListenerSet event that is invoked once per listener. It replays a stored event time,
 * one int and two longs into either onBandwidthEstimate or onAudioUnderrun, depending on kind.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsBandwidthEvent implements ListenerSet.Event {
    public final int kind;
    public final long bytes;
    public final long elapsedMs;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;

    public AnalyticsBandwidthEvent(AnalyticsListener.EventTime eventTime, int windowIndex, long elapsedMs, long bytes, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.elapsedMs = elapsedMs;
        this.bytes = bytes;
    }

    @Override
    public final void invoke(Object object) {
        // Values go out in constructor order, so each callback reads them by its own parameter
        // meanings, whatever the field names say; kind 0 selects the bandwidth callback and every
        // other value the underrun one.
        switch (this.kind) {
            case 0:
                ((AnalyticsListener)object).onBandwidthEstimate(this.eventTime, this.windowIndex, this.elapsedMs, this.bytes);
                break;
            default:
                ((AnalyticsListener)object).onAudioUnderrun(this.eventTime, this.windowIndex, this.elapsedMs, this.bytes);
                break;
        }
    }
}

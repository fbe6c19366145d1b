/*
 * Delivers one of two video frame statistics to each AnalyticsListener as a listener-set event.
 * The overload used at construction fixes which statistic is reported.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class VideoFrameEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final long time;
    public final int frameCount;

    /**
     * Parameter order selects the kind. An int before the long gives kind 0, dropped frames, while
     * the long-first overload gives kind 1.
     */
    public VideoFrameEvent(AnalyticsListener.EventTime eventTime, int frameCount, long time) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.frameCount = frameCount;
        this.time = time;
    }

    public VideoFrameEvent(AnalyticsListener.EventTime eventTime, long time, int frameCount) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.time = time;
        this.frameCount = frameCount;
    }

    @Override
    public final void invoke(Object object) {
        AnalyticsListener analyticsListener = (AnalyticsListener)object;
        // Both callbacks receive the same two stored values in opposite order, matching each
        // constructor's parameter order.
        switch (this.kind) {
            case 0: {
                analyticsListener.onDroppedVideoFrames(this.eventTime, this.frameCount, this.time);
                return;
            }
            default: {
                analyticsListener.onVideoFrameProcessingOffset(this.eventTime, this.time, this.frameCount);
                return;
            }
        }
    }
}

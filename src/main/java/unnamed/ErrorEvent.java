/*
 * Packages an error and its event time as a listener-set event, so one instance can be delivered
 * to each registered AnalyticsListener in turn. The kind fixed at construction picks which error
 * callback each listener receives.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ErrorEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception error;

    public ErrorEvent(AnalyticsListener.EventTime eventTime, Exception exception, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.error = exception;
    }

    @Override
    public final void invoke(Object object) {
        // Every object passed in must be an AnalyticsListener, or the cast throws before any
        // callback runs.
        AnalyticsListener analyticsListener = (AnalyticsListener)object;
        // Kind 0 reports an audio sink error, 1 a DRM session manager error and 2 a video codec
        // error. Any other value, 3 for instance, reaches onAudioCodecError.
        switch (this.kind) {
            case 0: {
                analyticsListener.onAudioSinkError(this.eventTime, this.error);
                return;
            }
            case 1: {
                analyticsListener.onDrmSessionManagerError(this.eventTime, this.error);
                return;
            }
            case 2: {
                analyticsListener.onVideoCodecError(this.eventTime, this.error);
                return;
            }
            default: {
                analyticsListener.onAudioCodecError(this.eventTime, this.error);
                return;
            }
        }
    }
}

/*
 * Packages one int-valued player event so ListenerSet can hand it to each AnalyticsListener. The
 * stored int, named windowIndex, is forwarded as is, and its meaning follows the callback that
 * kind selects.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerEventDispatch implements ListenerSet.Event
{
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;

    /**
     * The second argument fills windowIndex and the third is the kind.
     */
    public PlayerEventDispatch(AnalyticsListener.EventTime eventtime, int i, int j)
    {
        kind = j;
        eventTime = eventtime;
        windowIndex = i;
    }

    public final void invoke(Object obj)
    {
        // Kind 4 reports a playback suppression reason, 3 a repeat mode, 2 a playback state, 1 an
        // audio session id, 0 a DRM session, and any other value a timeline change.
        switch(kind) {

        default:
            ((AnalyticsListener)obj).onTimelineChanged(eventTime, windowIndex);
            return;

        case 4:
            ((AnalyticsListener)obj).onPlaybackSuppressionReasonChanged(eventTime, windowIndex);
            return;

        case 3:
            ((AnalyticsListener)obj).onRepeatModeChanged(eventTime, windowIndex);
            return;

        case 2:
            ((AnalyticsListener)obj).onPlaybackStateChanged(eventTime, windowIndex);
            return;

        case 1:
            ((AnalyticsListener)obj).onAudioSessionIdChanged(eventTime, windowIndex);
            return;

        // Both DRM overloads are called, the one without the int first, so listeners that override
        // either one receive the event.
        case 0:
            ((AnalyticsListener)obj).onDrmSessionAcquired(eventTime);
            ((AnalyticsListener)obj).onDrmSessionAcquired(eventTime, windowIndex);
            return;
        }
    }

}

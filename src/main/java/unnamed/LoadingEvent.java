/*
 * Packages one boolean player event so ListenerSet can replay it to each AnalyticsListener. The
 * kind picks the callback, and the same eventTime and flag go to it.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class LoadingEvent implements ListenerSet.Event
{

    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;

    public LoadingEvent(AnalyticsListener.EventTime eventtime, int i, boolean flag1)
    {
        kind = i;
        eventTime = eventtime;
        flag = flag1;
    }

    public final void invoke(Object obj)
    {
        // Kind 2 reports is-playing, kind 1 skip-silence, kind 0 loading, and any other value
        // reports shuffle mode.
        switch(kind) {

        case 2:
            ((AnalyticsListener)obj).onIsPlayingChanged(eventTime, flag);
            return;

        case 1:
            ((AnalyticsListener)obj).onSkipSilenceEnabledChanged(eventTime, flag);
            return;

        // Loading is reported twice, first through onLoadingChanged and then through
        // onIsLoadingChanged, so listeners that override either method get the event; the order
        // must stay so listeners see the events in that sequence.
        case 0:
            ((AnalyticsListener)obj).onLoadingChanged(eventTime, flag);
            ((AnalyticsListener)obj).onIsLoadingChanged(eventTime, flag);
            break;

        default:
            ((AnalyticsListener)obj).onShuffleModeChanged(eventTime, flag);
            break;
        }
    }
}

/*
 * Packages a play-when-ready change so ListenerSet can deliver it to each AnalyticsListener; kind
 * chooses between two callbacks, both given eventTime, playWhenReady and the stored int.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayWhenReadyEvent implements ListenerSet.Event
{

    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean playWhenReady;
    public final int playbackState;

    /**
     * The third argument fills playbackState and the fourth is the kind, so argument order matters
     * when constructing.
     */
    public PlayWhenReadyEvent(AnalyticsListener.EventTime eventtime, boolean flag, int i, int j)
    {
        kind = j;
        eventTime = eventtime;
        playWhenReady = flag;
        playbackState = i;
    }

    public final void invoke(Object obj)
    {
        // Kind 0 calls onPlayWhenReadyChanged; any other value calls onPlayerStateChanged. Either
        // way the stored int goes in as the third argument unchanged.
        switch(kind) {

        default:
            ((AnalyticsListener)obj).onPlayerStateChanged(eventTime, playWhenReady, playbackState);
            return;

        case 0:
            ((AnalyticsListener)obj).onPlayWhenReadyChanged(eventTime, playWhenReady, playbackState);
            break;
        }
    }
}

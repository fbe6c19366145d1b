/*
 * Event for an ExoPlayer ListenerSet that reports a media load to each AnalyticsListener, passing
 * the stored event time, load info and media data unchanged. The opcode selects the callback: 0
 * for load completed, 1 for load started and any other value for load canceled.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class LoadEventDispatch implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaData;
    public final int opcode;
    public final LoadEventInfo loadInfo;

    /**
     * The opcode is the last constructor argument even though it is assigned first, and the three
     * data objects are kept as the same references, not copied.
     */
    public LoadEventDispatch(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int opcode) {
        this.opcode = opcode;
        this.eventTime = eventTime;
        this.loadInfo = loadEventInfo;
        this.mediaData = mediaLoadData;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int op = this.opcode;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        LoadEventInfo loadEventInfo = this.loadInfo;
        MediaLoadData mediaLoadData = this.mediaData;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (op) {
            case 0:
                analyticsListener.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData);
                return;
            case 1:
                analyticsListener.onLoadStarted(eventTime, loadEventInfo, mediaLoadData);
                return;
            // Opcodes 2 and -1, for example, both report a cancel.
            default:
                analyticsListener.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData);
                return;
        }
    }
}

/*
 * Event sent through an ExoPlayer ListenerSet that calls one AnalyticsListener callback, picked by
 * the opcode, with the stored EventTime. Opcode 0 reports seek started, 1 DRM session released, 2
 * player released, 3 DRM keys loaded, and any other value DRM keys restored.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ListenerEventDispatch implements ListenerSet.Event {
    public final int opcode;
    public final AnalyticsListener.EventTime eventTime;

    public ListenerEventDispatch(AnalyticsListener.EventTime eventTime, int opcode) {
        this.opcode = opcode;
        this.eventTime = eventTime;
    }

    @Override
    public final void invoke(Object target) {
        int op = this.opcode;
        // The ListenerSet passes each registered listener in turn, so the same stored EventTime
        // goes to all of them.
        AnalyticsListener listener = (AnalyticsListener)target;
        switch (op) {
            default: {
                listener.onDrmKeysRestored(this.eventTime);
                return;
            }
            case 3: {
                listener.onDrmKeysLoaded(this.eventTime);
                return;
            }
            case 2: {
                listener.onPlayerReleased(this.eventTime);
                return;
            }
            case 1: {
                listener.onDrmSessionReleased(this.eventTime);
                return;
            }
            case 0: 
        }
        listener.onSeekStarted(this.eventTime);
    }
}

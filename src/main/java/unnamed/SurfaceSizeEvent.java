/*
 * Serves both as an ExoPlayer ListenerSet event and as a gc.a_2 callback. It stores its event time
 * as Object and casts it to the type each path needs.
 */
package unnamed;

import com.applovin.impl.gc;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class SurfaceSizeEvent implements ListenerSet.Event, gc.a_2 {
    public final int kind;
    public final Object eventTime;
    /**
     * Here kind and size do not select a branch: invoke passes them as the width and height of
     * onSurfaceSizeChanged, and a passes them as the two ints to r0.j.
     */
    public final int size;

    public SurfaceSizeEvent(int kind, int size, Object eventTime) {
        this.eventTime = eventTime;
        this.kind = kind;
        this.size = size;
    }

    @Override
    public void a(Object object) {
        // The stored object must be an s0.a_2 on this path and an EventTime on invoke, or the cast
        // fails.
        com.applovin.impl.s0 listener = (com.applovin.impl.s0)object;
        com.applovin.impl.r0.j((com.applovin.impl.s0.a_2)this.eventTime, this.kind, this.size, listener);
    }

    @Override
    public void invoke(Object object) {
        ((AnalyticsListener)object).onSurfaceSizeChanged((AnalyticsListener.EventTime)this.eventTime, this.kind, this.size);
    }
}

/*
 * Fires one of three DRM session callbacks on a stored listener, passing the dispatcher's window
 * index and media period id. Mode 0 calls j0, mode 1 calls m0, and any other mode calls g0.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class DrmEventRunnable implements Runnable {

    public DrmEventRunnable(DrmSessionEventListener.EventDispatcher dispatcher, DrmSessionEventListener listener, int mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                DrmSessionEventListener.EventDispatcher dispatcher = this.dispatcher;
                // The dispatcher's fields are read here rather than in the constructor, so run
                // passes whatever values the dispatcher holds at that moment.
                int windowIndex = dispatcher.windowIndex;
                ((DrmSessionEventListener) this.listener).j0(windowIndex, dispatcher.mediaPeriodId);
                return;
            }
            case 1: {
                DrmSessionEventListener.EventDispatcher dispatcher = this.dispatcher;
                int windowIndex = dispatcher.windowIndex;
                ((DrmSessionEventListener) this.listener).m0(windowIndex, dispatcher.mediaPeriodId);
                return;
            }
            default: {
                DrmSessionEventListener.EventDispatcher dispatcher = this.dispatcher;
                int windowIndex = dispatcher.windowIndex;
                ((DrmSessionEventListener) this.listener).g0(windowIndex, dispatcher.mediaPeriodId);
            }
        }
    }

    /**
     * Holds the listener given to the constructor. It is stored as Object and cast back in each
     * branch.
     */
    public final Object listener;
    public final int mode;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
}

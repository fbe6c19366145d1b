/*
 * Wraps an exception and passes it to the listener of an audio renderer event dispatcher when run,
 * so the report can be queued and delivered later. The kind set at construction picks which of two
 * listener callbacks receives the exception.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.Util;

public final class AudioErrorNotifier implements Runnable {
    /**
     * Selects the callback: 0 passes the exception to u, and any other value passes it to f.
     */
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;

    public final Exception error;

    public AudioErrorNotifier(AudioRendererEventListener.EventDispatcher eventDispatcher, Exception exc, int i) {
        this.kind = i;
        this.dispatcher = eventDispatcher;
        this.error = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Exception exc = this.error;
        AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        int kind = this.kind;
        // Dereferences the dispatcher before the switch, so a null dispatcher throws
        // NullPointerException before any callback runs.
        eventDispatcher.getClass();
        switch (kind) {
            case 0:
                {
                    int ignored = Util.a;
                    eventDispatcher.b.u(exc);
                    return;
                }
            default:
                {
                    int ignored = Util.a;
                    eventDispatcher.b.f(exc);
                    return;
                }
        }
    }
}

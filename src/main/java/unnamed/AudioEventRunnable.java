/*
 * Delivers a DecoderCounters object to the listener of an audio EventDispatcher when run. Mode 0
 * calls b, and every other mode calls o.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class AudioEventRunnable implements Runnable {

    public AudioEventRunnable(AudioRendererEventListener.EventDispatcher dispatcher, DecoderCounters counters, int mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AudioRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
                dispatcher.listener.b(this.counters);
                return;
            }
            default: {
                AudioRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
                DecoderCounters counters = this.counters;
                // Synchronizes on the counters before handing them to the listener.
                synchronized (counters) {}
                // Entering and leaving the counters' monitor, even with an empty body, waits for
                // any thread holding that lock. It also makes that thread's writes under the lock
                // visible before the listener reads the counters.
                AudioRendererEventListener listener = dispatcher.listener;
                listener.o(counters);
            }
        }
    }

    public final DecoderCounters counters;
    public final int mode;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
}

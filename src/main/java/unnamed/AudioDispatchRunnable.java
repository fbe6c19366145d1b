/*
 * Carries one audio underrun report (a size, a duration and an elapsed time) to one of two
 * receivers chosen by mode. The call happens wherever and whenever the runnable is executed.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class AudioDispatchRunnable implements Runnable {

    public AudioDispatchRunnable(Object target, int size, long durationMs, long elapsedMs, int mode) {
        this.mode = mode;
        this.target = target;
        this.size = size;
        this.durationMs = durationMs;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.mode) {
            case 0: {
                // Mode 0 needs target to be an EventDispatcher. Its listener is read when run
                // executes, not when the runnable is built.
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) target;
                AudioRendererEventListener listener = dispatcher.listener;
                long durationMs = this.durationMs;
                long elapsedMs = this.elapsedMs;
                listener.onAudioUnderrun(this.size, durationMs, elapsedMs);
                return;
            }
            default: {
                // Every mode other than 0 casts target to q1.a_2, so a mismatched target and mode
                // fails here with ClassCastException.
                com.applovin.impl.q1.a_2.c(((com.applovin.impl.q1.a_2) target), this.size, this.durationMs, this.elapsedMs);
            }
        }
    }

    public final int mode;
    public final int size;
    public final long durationMs;
    public final long elapsedMs;
    public final Object target;
}

/*
 * Runnable that reports a named event with two long values to one of four targets picked by kind:
 * the listener of an audio or a video renderer event dispatcher, or one of two AppLovin helper
 * types. The target is kept as Object and cast inside run, so the kind and the target's type must
 * agree, or run throws ClassCastException.
 */
package unnamed;

import com.applovin.impl.wq;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class RendererEventTask implements Runnable {
    /**
     * 0 selects the audio dispatcher, 1 the video dispatcher, 2 the q1 a_2 type and any other
     * value the wq a_2 type.
     */
    public final int kind;
    public final Object target;

    public final String tag;
    public final long timeMs;

    public final long durationMs;

    public RendererEventTask(Object object, String str, long j, long j2, int i) {
        this.kind = i;
        this.target = object;
        this.tag = str;
        this.timeMs = j;
        this.durationMs = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                {
                    AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) target;
                    // A null dispatcher throws NullPointerException here, before the listener is
                    // reached.
                    dispatcher.getClass();
                    int ignored = Util.a;
                    // The dispatcher listeners take the two longs before the string, while the
                    // AppLovin helpers take the string first, so the stored fields are passed in a
                    // different order for each target.
                    dispatcher.b.n(this.timeMs, this.durationMs, this.tag);
                    return;
                }
            case 1:
                {
                    VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) target;
                    dispatcher.getClass();
                    int ignored = Util.a;
                    dispatcher.b.v(this.timeMs, this.durationMs, this.tag);
                    return;
                }
            case 2:
                com.applovin.impl.q1.a_2.a((com.applovin.impl.q1.a_2) target, this.tag, this.timeMs, this.durationMs);
                return;
            default:
                wq.a_2.j((wq.a_2) target, this.tag, this.timeMs, this.durationMs);
                return;
        }
    }
}

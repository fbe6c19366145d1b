/*
 * Forwards MediaCodec frame-rendered notifications along a path chosen by kind. Kind 0 passes only
 * the presentation time to the stored listener's a, first throwing NullPointerException if source
 * is null. Any other kind hands the ul source, the gd.c listener, the codec and both timestamps to
 * ul.a.
 */
package unnamed;

import android.media.MediaCodec;

import com.applovin.impl.gd;
import com.applovin.impl.ul;
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import com.google.android.exoplayer2.mediacodec.SynchronousMediaCodecAdapter;

public final class FrameRenderedForwarder implements MediaCodec.OnFrameRenderedListener  {
    public final int kind;
    public final Object source;
    public final Object listener;

    public FrameRenderedForwarder(int t, Object source, Object listener) {
        this.kind = t;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        switch (kind) {
            case 0:
                ((SynchronousMediaCodecAdapter) source).getClass();
                ((MediaCodecAdapter.OnFrameRenderedListener) listener).a(presentationTimeUs);
                break;
            default:
                ul.a((ul) source, (gd.c) listener, codec, presentationTimeUs, nanoTime);
                break;
        }
    }
}

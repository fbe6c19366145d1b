/*
 * Runnable that delivers one stored long value to one of three targets chosen by kind. The target
 * is held as Object and cast only inside run, so the kind and the target's type must match, or run
 * throws ClassCastException.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.Util;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class AudioPositionTask implements Runnable {
    /**
     * 0 casts the target to an audio renderer event dispatcher, 1 to MRAIDPresenter, and any other
     * value to the AppLovin a_2 type.
     */
    public final int kind;
    public final Object target;

    public final long positionUs;

    public AudioPositionTask(Object obj, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.positionUs = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long j = this.positionUs;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) obj;
                eventDispatcher.getClass();
                int ignored = Util.a;
                eventDispatcher.b.i(j);
                break;
            case 1:
                MRAIDPresenter.b((MRAIDPresenter) obj, j);
                break;
            default:
                com.applovin.impl.q1.a_2.d((com.applovin.impl.q1.a_2) obj, j);
                break;
        }
    }
}

/*
 * A Guava Supplier that returns values typed as ExoPlayer components. Modes 1 to 7 return the
 * stored object, cast to the type that mode names. Mode 0 reflectively builds a new
 * MediaSource.Factory from a stored Class on every get, and any mode above 7 reads the current
 * value of an AtomicBoolean. Casts are checked only when get runs, not at construction.
 */
package unnamed;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.common.base.Supplier;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ValueSupplier implements Supplier {
    public final int mode;
    public final Object value;

    @Override
    public final Object get() {
        Object obj = this.value;
        switch (mode) {
            case 0:
                Class cls = (Class) obj;
                try {
                    // Needs a public no-argument constructor, because getConstructor finds only
                    // public ones. Any reflective failure, such as a missing constructor, an
                    // abstract class or a constructor that throws, becomes an
                    // IllegalStateException that keeps the cause.
                    return (MediaSource.Factory) cls.getConstructor(new Class[0]).newInstance(new Object[0]);
                } catch (Exception exception) {
                    throw new IllegalStateException(exception);
                }
            case 1:
                return obj;
            case 2:
                return (RenderersFactory) obj;
            case 3:
                return (MediaSource.Factory) obj;
            case 4:
                return (TrackSelector) obj;
            case 5:
                return (LoadControl) obj;
            case 6:
                return (BandwidthMeter) obj;
            case 7:
                return (DefaultTrackSelector) obj;
            default:
                // The flag is read on each call, so a later set() on the AtomicBoolean shows up in
                // later results.
                return Boolean.valueOf(((AtomicBoolean) obj).get());
        }
    }

    public ValueSupplier(Object value, int i) {
        this.mode = i;
        this.value = value;
    }
}

/*
 * Supplies one ExoPlayer building block per call, chosen by mode: a renderers factory, an adaptive
 * track selector, the process-wide bandwidth meter, or a default media source factory. Every mode
 * except 2 builds a new object on each get. Mode 2 returns the same singleton meter each time.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

public final class PlayerComponentSupplier implements Supplier {
    public final int mode;
    public final Context context;

    public PlayerComponentSupplier(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                return new DefaultRenderersFactory(context);
            case 1:
                Object ignored = DefaultTrackSelector.j;
                // Adaptive selection lets the track selector switch between quality variants as
                // measured bandwidth changes.
                AdaptiveTrackSelection.Factory factory = new AdaptiveTrackSelection.Factory();
                return new DefaultTrackSelector(this.context, factory);
            case 2:
                Context context = this.context;
                ImmutableList ignoredList = DefaultBandwidthMeter.p;
                DefaultBandwidthMeter bandwidthMeter;
                // Lazily creates the shared bandwidth meter instance.
                synchronized (DefaultBandwidthMeter.class) {
                    // The check and the assignment both run under the class lock, so two threads
                    // cannot each build a meter. Whichever caller arrives first supplies the
                    // context, and later callers get that same meter whatever context they hold.
                    if (DefaultBandwidthMeter.v == null) {
                        DefaultBandwidthMeter.v = new DefaultBandwidthMeter.Builder(context).build();
                    }
                    bandwidthMeter = DefaultBandwidthMeter.v;
                }
                return bandwidthMeter;
            default:
                // The default extractors cover the common container formats. The data source
                // factory resolves file, asset, content and network URIs through the context.
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                return new DefaultMediaSourceFactory(new DefaultDataSource.Factory(this.context), extractorsFactory);
        }
    }
}

/*
 * Builds a fresh object on each get, chosen by classId. Branch 0 gives a single-thread executor
 * wrapped as a Guava listening executor, branch 1 a random identifier string and branch 2 a
 * DefaultLoadControl with default settings. Any other classId throws IllegalStateException.
 */
package unnamed;

import android.util.Base64;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.analytics.DefaultPlaybackSessionManager;
import com.google.android.exoplayer2.upstream.DataSourceBitmapLoader;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

public final class DefaultSupplier implements Supplier {
    public final int classId;

    public DefaultSupplier(int i) {
        this.classId = i;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.classId) {
            case 0: {
                Supplier executorSupplier = DataSourceBitmapLoader.DEFAULT_EXECUTOR_SERVICE;
                // Every call creates a new executor with its own thread. That executor belongs to
                // the caller, who has to shut it down.
                return MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
            }
            case 1: {
                // Twelve random bytes encode to exactly 16 Base64 characters with no padding,
                // because 12 is a multiple of 3 (12 / 3 × 4 = 16). Flag 10 is URL_SAFE (8) plus
                // NO_WRAP (2).
                byte[] bytes = new byte[12];
                DefaultPlaybackSessionManager.RANDOM.nextBytes(bytes);
                // URL_SAFE | NO_WRAP
                return Base64.encodeToString(bytes, 10);
            }
            case 2:
                return new DefaultLoadControl();
            default:
                throw new IllegalStateException();
        }
    }
}

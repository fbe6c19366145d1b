/*
 * Callable that loads a Lottie composition from a raw resource. It prefers the weakly held context
 * and falls back to the strongly held one once the weak reference is cleared. The cache key is
 * passed through to the factory, which keys its composition cache by it.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class CompositionLoader implements Callable {
    public final WeakReference contextRef;

    public final Context context;
    public final int resId;
    public final String cacheKey;

    public CompositionLoader(WeakReference weakReference, Context context, int i, String str) {
        this.contextRef = weakReference;
        this.context = context;
        this.resId = i;
        this.cacheKey = str;
    }

    @Override
    public final Object call() {
        HashMap hashMap;

        hashMap = LottieCompositionFactory.a;
        Context context = (Context) this.contextRef.get();
        Context context2 = context;
        // The weak reference can be cleared after garbage collection, so the strong context is
        // used instead of passing null on.
        if (context == null) {
            context2 = this.context;
        }
        return LottieCompositionFactory.e(context2, this.resId, this.cacheKey);
    }
}

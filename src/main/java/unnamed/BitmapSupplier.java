/*
 * Wraps a Glide FutureTarget as a Kotlin Function0, so invoking it blocks until the bitmap is
 * ready and returns it. All four branches of the mode switch do the same thing. Each calls get()
 * on the target and casts the result to Bitmap, and any exception is rethrown as it is.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.request.FutureTarget;
import com.soltetix.sms.text.app.common.util.QkChooserTargetService;

import kotlin.jvm.functions.Function0;

public final class BitmapSupplier implements Function0 {
    public final int mode;
    public final FutureTarget target;

    public BitmapSupplier(FutureTarget target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (mode) {
                case 0:
                    return (Bitmap) target.get();
                case 1:
                    return (Bitmap) target.get();
                case 2:
                    int i = QkChooserTargetService.g;
                    return (Bitmap) target.get();
                default:
                    return (Bitmap) target.get();
            }
        } catch (Throwable throwable) {
            // Checked exceptions from get(), such as InterruptedException or ExecutionException,
            // leave invoke unwrapped even though invoke declares none. A non-Bitmap result fails
            // the cast with ClassCastException.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from Future.get() without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

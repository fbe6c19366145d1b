/*
 * Gives Lottie a value callback that tints with one fixed colour. Each getValue builds a new
 * PorterDuffColorFilter in SRC_ATOP mode, which paints the colour only where pixels are already
 * drawn and keeps their alpha.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class ColorFilterValueCallback implements SimpleLottieValueCallback {
    public final int classId;
    public final int color;

    /**
     * The colour comes first and classId second, the reverse of the field order.
     */
    public ColorFilterValueCallback(int i, int i2) {
        this.classId = i2;
        this.color = i;
    }

    @Override // com.airbnb.lottie.value.SimpleLottieValueCallback
    public final PorterDuffColorFilter getValue() {
        return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
    }
}

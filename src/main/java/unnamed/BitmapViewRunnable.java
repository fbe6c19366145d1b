/*
 * Runnable that captures a j instance, a bitmap and a target ImageView. When run, it passes all
 * three to ImageViewUtils.h for kind 0 or to ImageViewUtils.f for any other kind.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class BitmapViewRunnable implements Runnable {
    public final int kind;
    public final Bitmap bitmap;
    public final ImageView imageView;
    public final com.applovin.impl.sdk.j manager;

    public BitmapViewRunnable(com.applovin.impl.sdk.j manager, Bitmap bitmap, ImageView imageView, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.bitmap = bitmap;
        this.imageView = imageView;
    }

    public final void run() {
        // kind is final, so the branch is fixed at construction; any value other than 0, negative
        // ones included, takes the f path.
        switch(this.kind) {
            case 0:
                ImageViewUtils.h(this.manager, this.bitmap, this.imageView);
                break;
            default:
                ImageViewUtils.f(this.manager, this.bitmap, this.imageView);
                break;
        }
    }
}

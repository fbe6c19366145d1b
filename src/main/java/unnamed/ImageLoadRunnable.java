/*
 * Runnable that pairs a Uri with an ImageView and, when run, passes both to ImageViewUtils g, c or
 * e, selected by kind.
 */
package unnamed;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageLoadRunnable implements Runnable {
    public final int kind;
    public final ImageView imageView;
    public final Uri uri;

    /**
     * This constructor takes the Uri first and always sets kind 0, so it always takes the g path;
     * the three-argument form takes the view first.
     */
    public ImageLoadRunnable(Uri uri, ImageView imageView) {
        this.kind = 0;
        this.uri = uri;
        this.imageView = imageView;
    }

    public ImageLoadRunnable(ImageView imageView, Uri uri, int kind) {
        this.kind = kind;
        this.imageView = imageView;
        this.uri = uri;
    }

    public final void run() {
        // Kind 1 goes to c, and any value other than 0 or 1 goes to e.
        switch(this.kind) {
            case 0:
                ImageViewUtils.g(this.uri, this.imageView);
                break;
            case 1:
                ImageViewUtils.c(this.uri, this.imageView);
                break;
            default:
                ImageViewUtils.e(this.uri, this.imageView);
                break;
        }
    }
}

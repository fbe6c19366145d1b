/*
 * Static wrappers for single platform calls. They create a bitmap with an explicit config, alpha
 * flag and color space, and they set a view's focusable mode, a configuration's color mode and a
 * Compose view's autofill importance.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class ViewCompatHelper {
    public static Bitmap createBitmap(int i, int i2, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        // The null first argument means no DisplayMetrics are supplied for the new bitmap.
        return Bitmap.createBitmap(null, i, i2, config, hasAlpha, colorSpace);
    }

    public static void setFocusable(int i, View view) {
        view.setFocusable(i);
    }

    public static void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }

    public static void setImportantForAutofill(AndroidComposeView androidComposeView) {
        androidComposeView.setImportantForAutofill(1);
    }
}

/*
 * Static wrappers for building WindowInsets, setting an audio capture policy and reading a boolean
 * from a Parcel. createBuilder starts from empty insets, createBuilderFrom starts from the given
 * insets, and the two setters change insets on whichever builder they receive.
 */
package unnamed;

import android.graphics.Insets;
import android.media.AudioAttributes;
import android.os.Parcel;
import android.view.WindowInsets;

public abstract class WindowInsetsBuilderHelper {
    public static WindowInsets.Builder createBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }

    public static void readFlag(Parcel parcel) {
        // The boolean is read and dropped, but the read still advances the parcel's position, so
        // later reads stay aligned.
        parcel.readBoolean();
    }

    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}

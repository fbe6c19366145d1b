/*
 * Groups thin static wrappers over platform calls for display cutouts, audio volume limits and
 * Wi-Fi round-trip-time ranging. Each method forwards a single platform call and keeps no state.
 */
package unnamed;

import android.media.AudioManager;
import android.net.wifi.rtt.RangingRequest;
import android.view.DisplayCutout;
import android.view.WindowManager;

import java.util.List;

public abstract class DeviceApiHelper {
    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }

    public static int getMusicMinVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(3);
    }

    public static RangingRequest.Builder newRangingRequestBuilder() {
        return new RangingRequest.Builder();
    }

    /**
     * The raw List type means nothing here checks the element type. The builder applies its own
     * rules to the results it receives.
     */
    public static void addAccessPoints(RangingRequest.Builder builder, List results) {
        builder.addAccessPoints(results);
    }
}

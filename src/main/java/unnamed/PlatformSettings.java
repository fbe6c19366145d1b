/*
 * Stateless static setters for platform options: the display cutout mode on window layout params,
 * the ImageDecoder allocator and memory policy, building a MediaSessionManager.RemoteUserInfo, and
 * the WebView data directory suffix.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.media.session.MediaSessionManager;
import android.view.WindowManager;
import android.webkit.WebView;

public abstract class PlatformSettings {
    /**
     * The mode is only written into the params object and takes effect once those params are
     * applied to a window.
     */
    public static void allowShortEdgeCutout(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }

    public static void createRemoteUserInfo(int pid, int uid, String packageName) {
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static void disableCutoutLayout(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 2;
    }

    /**
     * ImageDecoder options apply only when set before decoding starts, typically inside the
     * header-decoded listener.
     */
    public static void setDefaultMemoryPolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(1);
    }

    public static void setHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(3);
    }

    public static void setSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }

    /**
     * This must run before any WebView is created in the process; calling it later throws
     * IllegalStateException.
     */
    public static void setWebViewDataDirectory() {
        WebView.setDataDirectorySuffix("calldorado_webview_dir");
    }
}

/*
 * Runnable that applies one of four actions to a WebView. Modes 0, 2 and 3 pass it to static
 * helpers, and mode 1 destroys it.
 */
package unnamed;

import android.webkit.WebView;

import com.applovin.impl.tr;

public final class WebViewActionRunnable implements Runnable {
    public final int mode;
    public final WebView view;

    public WebViewActionRunnable(WebView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                com.applovin.impl.adview.a_2.d(view);
                return;
            case 1:
                // After destroy the WebView must not be used again, and WebView methods are
                // expected on the UI thread.
                view.destroy();
                return;
            case 2:
                tr.g(view);
                return;
            default:
                tr.e(view);
                return;
        }
    }
}

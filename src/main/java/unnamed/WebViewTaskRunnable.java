/*
 * Runnable that passes a WebView and a captured string to tr.d for mode 0 or tr.f for any other
 * mode.
 */
package unnamed;

import android.webkit.WebView;

import com.applovin.impl.tr;

public final class WebViewTaskRunnable implements Runnable {
    public final int mode;
    public final WebView webView;
    public final String script;

    public WebViewTaskRunnable(WebView webView, String script, int mode) {
        this.mode = mode;
        this.webView = webView;
        this.script = script;
    }

    /**
     * Capturing both values at construction lets this call be posted to the WebView's thread and
     * run later.
     */
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                tr.d(this.webView, this.script);
                return;
            default:
                tr.f(this.webView, this.script);
                return;
        }
    }
}

/*
 * Calls M on the captured compose view every time the view tree reports a global layout pass. The
 * listener holds only that view and keeps no other state.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class GlobalLayoutListener
implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AndroidComposeView view;

    public GlobalLayoutListener(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }

    @Override
    public final void onGlobalLayout() {
        Class companionClass = AndroidComposeView.C0;
        this.view.M();
    }
}

/*
 * Mirrors the view tree's touch-mode changes into the InputModeManagerImpl held in n0, replacing
 * its b value with a new InputMode on each change.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.input.InputMode;
import androidx.compose.ui.input.InputModeManagerImpl;
import androidx.compose.ui.platform.AndroidComposeView;

public final class TouchModeListener
implements ViewTreeObserver.OnTouchModeChangeListener {
    public final AndroidComposeView view;

    public TouchModeListener(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }

    @Override
    public final void onTouchModeChanged(boolean inTouchMode) {
        InputModeManagerImpl inputModeManager = this.view.n0;
        // Entering touch mode maps to 1 and leaving it maps to 2. No other value is ever stored.
        int mode = inTouchMode ? 1 : 2;
        inputModeManager.b.setValue(new InputMode(mode));
    }
}

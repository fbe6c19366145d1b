/*
 * Keeps a shared AtomicBoolean in step with whether IME insets are among the window's controllable
 * insets, updating it on each change callback.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(AtomicBoolean atomicBoolean) {
        this.imeVisible = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int types) {
        // types is a bitmask, so ANDing it with the IME bit tests membership; a mask with only the
        // status-bar bit set gives false.
        imeVisible.set((WindowInsets.Type.ime() & types) != 0);
    }
}

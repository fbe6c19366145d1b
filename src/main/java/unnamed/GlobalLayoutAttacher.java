/*
 * Global layout listener that calls x4.h with the stored x4 instance, view and FrameLayout each
 * time the view tree reports a layout pass.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class GlobalLayoutAttacher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final com.applovin.impl.x4 owner;
    public final View view;
    public final FrameLayout container;

    public GlobalLayoutAttacher(com.applovin.impl.x4 owner, View view, FrameLayout frameLayout) {
        this.owner = owner;
        this.view = view;
        this.container = frameLayout;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // The listener does not remove itself, so h runs on every layout pass while it stays
        // registered.
        com.applovin.impl.x4.h(this.owner, this.view, this.container);
    }
}

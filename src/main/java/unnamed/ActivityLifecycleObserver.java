/*
 * Observes the lifecycle of one ComponentActivity and picks its reaction from the index fixed at
 * construction. Index 0 acts only on ON_STOP, cancelling pending input events on the window's
 * decor view. Every other index forwards the owner and event to ComponentActivity.d.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final ComponentActivity activity;
    public final int index;

    public ActivityLifecycleObserver(final ComponentActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {

        switch (this.index) {
            default: {
                ComponentActivity.d(this.activity, lifecycleOwner, event);
                break;
            }
            case 0: {
                final int key = ComponentActivity.b;
                if (event == Lifecycle.Event.ON_STOP) {
                    final Window window = this.activity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null instead of creating the decor when none
                        // exists yet, so these null checks avoid forcing view creation during a
                        // stop.
                        final View peekDecorView = window.peekDecorView();
                        if (peekDecorView != null) {
                            peekDecorView.cancelPendingInputEvents();
                        }
                    }
                    break;
                }
                break;
            }
        }
    }
}

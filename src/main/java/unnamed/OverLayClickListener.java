/*
 * Click listener for OverLayActivity views. Mode 0 runs the overlay click handler, and any other
 * mode replays a click on the binding's action button.
 */
package unnamed;

import android.view.View;

import com.soltetix.sms.text.app.feature.splash.OverLayActivity;

public final class OverLayClickListener implements View.OnClickListener {
    public OverLayClickListener(OverLayActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OverLayActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                activity.onOverlayClick();
                return;
            }
            default: {
                // performClick runs whatever listener the action button has, so this view acts
                // like a tap on that button.
                activity.getBinding().actionButton.performClick();
            }
        }
    }

    public final int mode;
    public final OverLayActivity activity;
}

/*
 * An animator update listener for two time-bar views. In mode 0 it copies the animator's current
 * value into DefaultTimeBar field G and invalidates only the region held in b rather than the
 * whole view. Any other mode hands the view and animator to com.applovin.exoplayer2.ui.b.a. In
 * mode 0 the animator must produce Float values and the view must be a DefaultTimeBar, or a cast
 * fails.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class TimeBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final View view;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (mode) {
            case 0:
                int i = DefaultTimeBar.P;
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) view;
                defaultTimeBar.G = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                defaultTimeBar.invalidate(defaultTimeBar.b);
                return;
            default:
                com.applovin.exoplayer2.ui.b.a((com.applovin.exoplayer2.ui.b) view, valueAnimator);
                return;
        }
    }

    public TimeBarAnimationListener(View view, int i) {
        this.mode = i;
        this.view = view;
    }
}

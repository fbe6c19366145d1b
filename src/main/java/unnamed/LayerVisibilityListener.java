/*
 * Lottie animation listener that sets a BaseLayer's boolean x to whether r.l() equals exactly 1.0f
 * and invalidates the drawable o only when that flag changes.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class LayerVisibilityListener implements BaseKeyframeAnimation.AnimationListener {
    public final BaseLayer layer;

    public LayerVisibilityListener(BaseLayer baseLayer) {
        this.layer = baseLayer;
    }

    @Override // com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener
    public final void a() {
        BaseLayer baseLayer = this.layer;
        boolean z = baseLayer.r.l() == 1.0f;
        // Comparing against the stored flag skips the redraw when nothing changed; because the
        // test is exact equality, a value such as 0.999f counts as false.
        if (z != baseLayer.x) {
            baseLayer.x = z;
            baseLayer.o.invalidateSelf();
        }
    }
}

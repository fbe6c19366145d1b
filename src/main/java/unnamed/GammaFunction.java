/*
 * Supplies a power-law transfer curve for Compose colour spaces. Mode 0 raises the input to
 * 1/gamma, and any other mode raises it to gamma.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class GammaFunction implements DoubleFunction {
    public final int mode;
    public final double gamma;

    public GammaFunction(double d, int i) {
        this.mode = i;
        this.gamma = d;
    }

    @Override
    public final double g(double d) {
        switch (mode) {
            case 0:
                // Negative inputs are clamped to 0 first. Example: with gamma 2.2 and input 0.5,
                // mode 0 gives about 0.730 and mode 1 gives about 0.218.
                return Math.pow(d < 0.0d ? 0.0d : d, 1.0d / this.gamma);
            default:
                return Math.pow(d < 0.0d ? 0.0d : d, this.gamma);
        }
    }
}

/*
 * Adapts an RGB ColorSpace's transfer functions to Compose's DoubleFunction. Mode 0 applies the
 * opto-electronic (encoding) function, and any other mode applies the electro-optical (decoding)
 * one.
 */
package unnamed;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class RgbTransferFunction implements DoubleFunction {
    public final int mode;
    public final ColorSpace rgbColorSpace;

    public RgbTransferFunction(ColorSpace rgbColorSpace, int mode) {
        this.mode = mode;
        this.rgbColorSpace = rgbColorSpace;
    }

    @Override
    public final double invoke(double e) {
        switch (mode) {
            case 0:
                // The cast throws ClassCastException if the space is not RGB, for example a Lab
                // space.
                return ((ColorSpace.Rgb) rgbColorSpace).getOetf().applyAsDouble(e);
            default:
                return ((ColorSpace.Rgb) rgbColorSpace).getEotf().applyAsDouble(e);
        }
    }
}

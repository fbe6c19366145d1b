package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public abstract class SystemBarsHelper {
    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // Value and mask are both 8, so only that appearance bit is set and all other bits stay
        // as they were.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        // Value 0 under mask 8 clears just that bit.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void setInsetsAndAlpha(WindowInsetsAnimationController windowInsetsAnimationController, Insets insets) {
        // Alpha 1 is fully opaque. Fraction 0 is the start of the animation.
        windowInsetsAnimationController.setInsetsAndAlpha(insets, 1.0f, 0.0f);
    }

    public static void clearAppearance(WindowInsetsController windowInsetsController) {
        // A mask of 0 selects no bits, so the current appearance is left unchanged.
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    public static void setBarsBehavior(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(2);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Same value-equals-mask pattern, applied to bit 16.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}

/*
 * Static setters for a View's ambient and spot outline shadow colors, calls that need API 28 or
 * newer.
 */
package unnamed;

import android.view.View;

public abstract class ViewShadowColors {
    public static void setAmbientShadowColor(int color, View view) {
        view.setOutlineAmbientShadowColor(color);
    }

    public static void setSpotShadowColor(int color, View view) {
        view.setOutlineSpotShadowColor(color);
    }
}

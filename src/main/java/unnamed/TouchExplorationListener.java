/*
 * Refreshes the Compose accessibility delegate's list of enabled accessibility services whenever
 * touch exploration turns on or off.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener
{

    public final AndroidComposeViewAccessibilityDelegateCompat view;

    public TouchExplorationListener(AndroidComposeViewAccessibilityDelegateCompat accessibilitycomposeviewaccessibilitydelegatecompat)
    {
        view = accessibilitycomposeviewaccessibilitydelegatecompat;
    }

    /**
     * The flag is ignored: unlike the accessibility-state listener, which stores an empty list
     * when disabled, this always re-queries with -1 so services of any feedback type are included.
     */
    public final void onTouchExplorationStateChanged(boolean flag)
    {
        AndroidComposeViewAccessibilityDelegateCompat viewaccessibilitydelegatecompat = view;
        viewaccessibilitydelegatecompat.k = viewaccessibilitydelegatecompat.g.getEnabledAccessibilityServiceList(-1);
    }
}

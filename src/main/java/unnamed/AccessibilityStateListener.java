/*
 * Keeps the Compose accessibility delegate's list of enabled accessibility services in step with
 * the system's accessibility on/off state. The platform calls onAccessibilityStateChanged, which
 * refreshes the delegate's k field in place.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import java.util.List;

import kotlin.collections.EmptyList;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener
{

    public final AndroidComposeViewAccessibilityDelegateCompat view;

    public AccessibilityStateListener(AndroidComposeViewAccessibilityDelegateCompat accessibilitycomposeviewaccessibilitydelegatecompat)
    {
        view = accessibilitycomposeviewaccessibilitydelegatecompat;
    }

    /**
     * When enabled, the list is fetched with -1, which sets every feedback-type bit so services of
     * any feedback type are listed; when disabled, Kotlin's shared empty list is stored, so k is
     * not left null by this path.
     */
    public final void onAccessibilityStateChanged(boolean flag)
    {
        AndroidComposeViewAccessibilityDelegateCompat viewaccessibilitydelegatecompat = view;
        List list;
        if(flag)
            list = viewaccessibilitydelegatecompat.g.getEnabledAccessibilityServiceList(-1);
        else
            list = EmptyList.b;
        viewaccessibilitydelegatecompat.k = list;
    }
}

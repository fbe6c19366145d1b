/*
 * Serves one OverLayActivity both as a window-insets listener and as an activity-result callback,
 * with caseIndex choosing which result branch runs. Index 1 handles the return from the overlay
 * permission screen, and any other index handles the return from phone settings. Each branch first
 * stops the app-ops watcher stored on the activity and clears that field. It then checks whether
 * the permission is now held.
 */
package unnamed

import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.soltetix.sms.text.app.common.hasCallPermissions
import com.soltetix.sms.text.app.feature.splash.OverLayActivity

class OverLayActivityCallbacks(
    val activity: OverLayActivity,
    val caseIndex: Int,
) : OnApplyWindowInsetsListener, ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (caseIndex) {
            1 -> {
                val listener = activity.overlayListener
                if (listener != null) {
                    activity.appOpsManager?.stopWatchingMode(listener)
                }
                activity.overlayListener = null
                if (Settings.canDrawOverlays(activity)) {
                    // Consent is accepted only once the overlay permission is actually granted;
                    // otherwise nothing more happens.
                    activity.acceptConsent()
                }
            }
            else -> {
                Log.i("opanSettingOnResult", " check: $result")
                val listener = activity.phoneStateListener
                if (listener != null) {
                    activity.appOpsManager?.stopWatchingMode(listener)
                }
                activity.phoneStateListener = null
                if (!activity.hasCallPermissions()) {
                    activity.requestPhonePermissions()
                }
            }
        }
    }

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        // The padding is split: the toolbar takes the top inset and the view takes the left, right
        // and bottom, with its own top padding set to 0.
        val insets = compat.getInsets(519)
        activity.getBinding().toolbar.setPadding(0, insets.top, 0, 0)
        view.setPadding(insets.left, 0, insets.right, insets.bottom)
        return compat
    }
}

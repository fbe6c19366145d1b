/*
 * Serves PrivacyPolicyActivity as both its window-insets listener and an activity-result callback.
 * Insets become padding, and a returning result stops app-ops watching and asks again for phone
 * permissions if they are still missing.
 */
package unnamed

import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.soltetix.sms.text.app.common.hasCallPermissions
import com.soltetix.sms.text.app.feature.splash.PrivacyPolicyActivity

class PrivacyPolicyCallback(
    val activity: PrivacyPolicyActivity
) :
    OnApplyWindowInsetsListener, ActivityResultCallback<Any?> {
    override fun onApplyWindowInsets(
        v: View,
        compat: WindowInsetsCompat
    ): WindowInsetsCompat {
        val i = PrivacyPolicyActivity.ZERO
        val systemBars: Insets = compat.getInsets(519)

        val view: View = activity.binding.topContainer
        // The top inset pads only the top container, while the left, right and bottom insets pad
        // v; the insets are returned unconsumed.
        view.setPadding(0, systemBars.top, 0, 0)

        v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)

        return compat
    }

    override fun onActivityResult(output: Any?) {
        val result = output as ActivityResult
        val i = PrivacyPolicyActivity.ZERO

        Log.i("opanSettingOnResult", " check: $result")

        val listener = activity.phoneStateListener
        if (listener != null) {
            // Watching stops only if a listener was set, and requestPhonePermissions runs again
            // only while call permissions are missing.
            activity.appOpsManager?.stopWatchingMode(listener)
        }

        if (!hasCallPermissions(activity)) {
            activity.requestPhonePermissions()
        }
    }
}

/*
 * Serves MainActivity in two roles. As an insets listener it turns the system bar insets into
 * padding. As the completion listener of a remote config fetch it copies two config values into
 * shared globals and, when an update is required, asks for app update info.
 */
package unnamed

import android.util.Log
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.soltetix.sms.text.app.common.IS_UPDATE_ENABLED
import com.soltetix.sms.text.app.common.updateType
import com.soltetix.sms.text.app.feature.main.MainActivity

class UpdateConfigListener(val activity: MainActivity) : OnApplyWindowInsetsListener, OnCompleteListener<Boolean> {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val barInsets: Insets = insets.getInsets(519)
        // The top inset goes only to the toolbar, and the view's top padding is set to 0. The
        // insets are returned unconsumed, so child views still receive them.
        view.setPadding(barInsets.left, 0, barInsets.right, barInsets.bottom)
        activity.binding.toolbar.setPadding(0, barInsets.top, 0, 0)
        return insets
    }

    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            Log.d("UpdateDialog", "Config params updated: ${task.result}")
            // remoteConfig must be non-null here, or the !! throws.
            updateType = activity.remoteConfig!!.getString("UPDATE_TYPE")
            IS_UPDATE_ENABLED = activity.remoteConfig!!.getBoolean("UPDATE_REQUIRED")
            Log.d("UpdateDialog", "Config params updated: 2 $updateType  $IS_UPDATE_ENABLED")

            if (IS_UPDATE_ENABLED) {
                // Only the exact strings flexible and immediate request update info; any other
                // value requests nothing. The two branches differ only in the numbers passed to
                // MainUpdateCallback and CallbackAdapter.
                if (updateType.equals("flexible")) {
                    val updateInfoTask = activity.appUpdateManager.appUpdateInfo
                    updateInfoTask.addOnSuccessListener(CallbackAdapter(MainUpdateCallback(activity, 3), 5))
                } else if (updateType.equals("immediate")) {
                    val updateInfoTask = activity.appUpdateManager.appUpdateInfo
                    updateInfoTask.addOnSuccessListener(CallbackAdapter(MainUpdateCallback(activity, 2), 4))
                }
            }
        } else {
            // On failure updateType and IS_UPDATE_ENABLED keep their previous values.
            Log.d("UpdateDialog", "Config params update failed")
        }
    }
}

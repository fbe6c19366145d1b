/*
 * Routes one callback argument to a handler chosen by actionId: 0 re-checks on resume, 1 handles
 * back press, 2 starts an immediate update and any other value starts a flexible one. The update
 * handlers read an AppUpdateInfo and drive activity.appUpdateManager, with request code 11 for
 * flexible flows and 12 for immediate ones. The back-press handler ignores its callback and only
 * emits NavItem.BACK on activity.unreadSubject.
 */
package unnamed

import android.util.Log
import androidx.activity.OnBackPressedCallback
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.soltetix.sms.text.app.common.updateType
import com.soltetix.sms.text.app.feature.main.MainActivity
import com.soltetix.sms.text.app.feature.main.NavItem

class  MainUpdateCallback(
    val activity: MainActivity,
    val actionId: Int
) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val action = p1
        when (
            actionId
        ) {
            0 -> {
                onResumeUpdateCheck(action as AppUpdateInfo)
            }

            1 -> {
                onBackPressed(action as OnBackPressedCallback)
            }

            2 -> {
                checkImmediateUpdate(action as AppUpdateInfo)
            }

            else -> {
                checkFlexibleUpdate(action as AppUpdateInfo)
            }

        }
    }

    private fun onBackPressed( action: OnBackPressedCallback) {
        MainActivity.REQUEST_CODE
        activity.unreadSubject.onNext(NavItem.BACK);
    }

    private fun checkFlexibleUpdate(action: AppUpdateInfo) {
        MainActivity.REQUEST_CODE;
        // Runs only when availability is 2 and type 0 is allowed; updateListener is registered
        // before the flow starts, so it is attached first.
        if (action.updateAvailability() == 2 && action.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(0).build())) {
            Log.e("UpdateDialog", "checkForFlexibleInappUpdate: ");

            activity.appUpdateManager.registerListener(activity.updateListener);
            activity.appUpdateManager.startUpdateFlowForResult(action, 0, activity, 11);
        } else {
            Log.i("UpdateDialog", "checkForFlexibleInappUpdate: else ");
        }
    }

    private fun onResumeUpdateCheck(action: AppUpdateInfo) {
        MainActivity.REQUEST_CODE;
        // updateType is compared as a string; any value other than "flexible" or "immediate" makes
        // this do nothing.
        if (updateType.equals("flexible")) {
            if (action.installStatus() == 11) {
                Log.e("UpdateDialog", " onResume DOWNLOADED: ");
                // In flexible mode, install status 11, logged as downloaded, is completed on
                // resume.
                activity.appUpdateManager.completeUpdate()
            }
        } else if (updateType.equals("immediate") && action.updateAvailability() == 3) {
            Log.e("UpdateDialog", "onResume: DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS ");
            // Availability 3 is resumed with the same type 1 and request code 12 that
            // checkImmediateUpdate uses.
            activity.appUpdateManager.startUpdateFlowForResult(action, 1, activity, 12)
        }

    }

    private fun checkImmediateUpdate(action: AppUpdateInfo) {
        MainActivity.REQUEST_CODE;
        if (action.updateAvailability() == 2 && action.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(1).build())) {
            Log.e("UpdateDialog", "checkForImmediateAppUpdate: ");
            activity.appUpdateManager.startUpdateFlowForResult(action, 1, activity, 12)
        } else {
            Log.e("UpdateDialog", "checkForImmediateAppUpdate: else ");
        }
    }
}

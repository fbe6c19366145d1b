/*
 * Logs the download progress of an in-app update. When the download finishes, it tells the
 * activity's app update manager to complete the update. Status values 2 and 11 are the Play Core
 * install statuses DOWNLOADING and DOWNLOADED.
 */
package unnamed;

import android.util.Log;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.soltetix.sms.text.app.feature.main.MainActivity;

public final class AppUpdateStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public AppUpdateStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState obj) {
        InstallState installState = (InstallState) obj;
        int i = MainActivity.REQUEST_CODE;
        if (installState.installStatus() == 2) {
            long a = installState.bytesDownloaded();
            long e = installState.totalBytesToDownload();
            // The message carries the bytes downloaded so far and the total bytes to download.
            Log.e("UpdateDialog", Helpers.buildLongString(a, "DOWNLOADING: ", " ").append(e).toString());
        } else if (installState.installStatus() == 11) {
            Log.e("UpdateDialog", "DOWNLOADED: ");
            // In the flexible update flow, completeUpdate installs the downloaded update and
            // restarts the app.
            this.activity.getAppUpdateManager().completeUpdate();
        }
    }
}

/*
 * Forwards the Uri from an activity result to the controller. Mode 0 sends it to S, and any other
 * mode sends it to T.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.soltetix.sms.text.app.feature.backup.BackupController;

public final class BackupResultCallback implements ActivityResultCallback {
    public final int mode;
    public final BackupController controller;

    public BackupResultCallback(BackupController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void onActivityResult(Object o) {
        switch (mode) {
            case 0:
                // A null result is dropped, which document-picking contracts return on cancel.
                // This is needed because RxJava 3 rejects null in onNext.
                if ((Uri) o != null) {
                    controller.S.onNext((Uri) o);
                    return;
                }
                return;
            default:
                if ((Uri) o != null) {
                    controller.T.onNext((Uri) o);
                    return;
                }
                return;
        }
    }
}

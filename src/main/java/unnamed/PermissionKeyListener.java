/*
 * Key listener for a dialog shown by PermissionCheckActivity. On back it closes the dialog, then
 * clears x and calls i on the activity.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.calldorado.permissions.PermissionCheckActivity;

public final class PermissionKeyListener implements DialogInterface.OnKeyListener {

    public PermissionKeyListener(PermissionCheckActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        PermissionCheckActivity activity = this.activity;
        Dialog dialog = this.dialog;
        // 4 is the back key
        if (keyCode == 4) {
            dialog.dismiss();
            activity.x = false;
            activity.i();
        }
        // Returning true for every key marks all key events as consumed. As a result, the dialog's
        // own key handling, including its default back dismissal, never runs.
        return true;
    }

    public final PermissionCheckActivity activity;
    public final Dialog dialog;
}

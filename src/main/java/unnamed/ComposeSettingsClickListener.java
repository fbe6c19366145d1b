/*
 * Dialog button handler for ComposeActivity whose action depends on the opcode. Opcode 1 and any
 * opcode other than 0 open this app's system details settings page, each through its own activity
 * result launcher, while opcode 0 pushes false into the activity's scrollToEndSubject.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.soltetix.sms.text.app.feature.compose.ComposeActivity;

public final class ComposeSettingsClickListener implements DialogInterface.OnClickListener {
    public final int opcode;
    public final ComposeActivity activity;

    public ComposeSettingsClickListener(ComposeActivity composeActivity, int opcode) {
        this.opcode = opcode;
        this.activity = composeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ComposeActivity activity = this.activity;
        switch (this.opcode) {
            default: {
                // Opens the system settings page of this app.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                // Launching through an activity result launcher instead of startActivity delivers
                // the return from settings to that launcher's callback; opcode 1 differs only in
                // using cameraLauncher.
                activity.mediaLauncher.launch(intent);
                return;
            }
            case 1: {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.cameraLauncher.launch(intent);
                return;
            }
            case 0: 
        }
        activity.scrollToEndSubject.onNext(Boolean.FALSE);
    }
}

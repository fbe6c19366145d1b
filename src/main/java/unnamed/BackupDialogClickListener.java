/*
 * Turns a dialog button click into an onNext call that emits Kotlin's Unit on one of seven
 * controller fields. Because Unit carries no payload, only the fact of the click is passed on. The
 * mode fixed at construction picks the field, and the dialog and which-button arguments are
 * ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.soltetix.sms.text.app.feature.backup.BackupController;

import kotlin.Unit;

public final class BackupDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final BackupController controller;

    public BackupDialogClickListener(BackupController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                this.controller.L.onNext(Unit.INSTANCE);
                return;
            case 1:
                this.controller.K.onNext(Unit.INSTANCE);
                return;
            case 2:
                this.controller.M.onNext(Unit.INSTANCE);
                return;
            case 3:
                this.controller.P.onNext(Unit.INSTANCE);
                return;
            case 4:
                this.controller.O.onNext(Unit.INSTANCE);
                return;
            case 5:
                this.controller.Q.onNext(Unit.INSTANCE);
                return;
            // Modes 0 to 5 go to L, K, M, P, O and Q in that order, and any other mode, including
            // negative values, goes to R.
            default:
                this.controller.R.onNext(Unit.INSTANCE);
                return;
        }
    }
}

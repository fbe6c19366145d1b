package unnamed

import android.app.Dialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.sms.text.app.feature.backup.BackupController

class BackupDialogFactory(
    val controller: BackupController,
    val dialogId: Int
) :
    Function0<Dialog?> {
    /**
     * Throws IllegalStateException if controller.g() is null. Each button gets a
     * BackupDialogClickListener with its own id, 0 to 6, so one listener class can tell which
     * dialog and button fired.
     */
    override operator fun invoke(): Dialog {
        var dialog: Dialog
        when (dialogId) {
            0 -> {
                val builder = MaterialAlertDialogBuilder(checkNotNull(this.controller.g()))
                builder.setTitle(2131951742)
                builder.setMessage(2131951741)
                val dialogBuilder = builder
                    .setPositiveButton(2131951790, BackupDialogClickListener(controller, 5))
                    .setNegativeButton(2131951783, BackupDialogClickListener(controller, 6))
                dialogBuilder.setCancelable(false)
                dialog = dialogBuilder.create()
            }
            1 -> {
                val builder = MaterialAlertDialogBuilder(checkNotNull(this.controller.g()))
                builder.setTitle(2131951747)
                builder.setMessage(2131951746)
                val dialogBuilder = builder
                    .setPositiveButton(2131951785, BackupDialogClickListener(controller, 0))
                    .setNegativeButton(2131951783, BackupDialogClickListener(controller, 1))
                dialogBuilder.setCancelable(false)
                dialog = dialogBuilder.create()
            }
            // This dialog has a single button and no second choice.
            2 -> {
                val builder = MaterialAlertDialogBuilder(checkNotNull(this.controller.g()))
                builder.setTitle(2131951750)
                builder.setMessage(2131951749)
                val dialogBuilder = builder
                    .setPositiveButton(2131951785, BackupDialogClickListener(controller, 2))
                dialogBuilder.setCancelable(false)
                dialog = dialogBuilder.create()
            }
            else -> {
                val builder = MaterialAlertDialogBuilder(checkNotNull(this.controller.g()))
                builder.setTitle(2131951748)
                val dialogBuilder = builder
                    .setPositiveButton(2131951744, BackupDialogClickListener(controller, 3))
                    .setNegativeButton(2131951783, BackupDialogClickListener(controller, 4))
                dialogBuilder.setCancelable(false)
                dialog = dialogBuilder.create()
            }
        }
        return dialog
    }
}

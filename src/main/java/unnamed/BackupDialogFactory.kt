/*
 * Builds one of four non-cancelable Material alert dialogs for the backup and restore flow, chosen
 * by dialogId. Every button gets a BackupDialogClickListener holding the same controller and its
 * own action code. That code, not dialogId, tells the listener what a click means, and codes 0 to
 * 6 each appear once across the four dialogs. Each branch requires controller.g() to be non-null
 * and throws IllegalStateException otherwise.
 */
package unnamed

import android.app.Dialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.feature.backup.BackupController

/**
 * Declared as returning Dialog?, but every branch of invoke assigns a created dialog, so the
 * result is never null.
 */
class BackupDialogFactory(
    val controller: BackupController,
    val dialogId: Int
) :
    Function0<Dialog?> {
    override operator fun invoke(): Dialog {
        var dialog: Dialog
        when (dialogId) {
            // Restore confirmation: restore sends code 5 and cancel sends code 6.
            0 -> {
                val builder = MaterialAlertDialogBuilder(checkNotNull(this.controller.g()))
                builder.setTitle(R.string.backup_restore_confirm_title)
                builder.setMessage(R.string.backup_restore_confirm_message)
                val dialogBuilder = builder
                    .setPositiveButton(R.string.dialog_restore, BackupDialogClickListener(controller, 5))
                    .setNegativeButton(R.string.dialog_cancel, BackupDialogClickListener(controller, 6))
                // With back and outside touch disabled, the dialog closes through one of its
                // buttons and so through its listener.
                dialogBuilder.setCancelable(false)
                dialog = dialogBuilder.create()
            }
            // Permission explanation: continue sends code 0 and cancel sends code 1.
            1 -> {
                val builder = MaterialAlertDialogBuilder(checkNotNull(this.controller.g()))
                builder.setTitle(R.string.backup_permission_title)
                builder.setMessage(R.string.backup_permission_message)
                val dialogBuilder = builder
                    .setPositiveButton(R.string.dialog_continue, BackupDialogClickListener(controller, 0))
                    .setNegativeButton(R.string.dialog_cancel, BackupDialogClickListener(controller, 1))
                dialogBuilder.setCancelable(false)
                dialog = dialogBuilder.create()
            }
            // Restore error: a single continue button sending code 2 is the only way out.
            2 -> {
                val builder = MaterialAlertDialogBuilder(checkNotNull(this.controller.g()))
                builder.setTitle(R.string.backup_restore_error_title)
                builder.setMessage(R.string.backup_restore_error_message)
                val dialogBuilder = builder
                    .setPositiveButton(R.string.dialog_continue, BackupDialogClickListener(controller, 2))
                dialogBuilder.setCancelable(false)
                dialog = dialogBuilder.create()
            }
            else -> {
                // Any dialogId other than 0, 1 or 2, including negative ones, lands here: a stop
                // prompt with no message, where stop sends 3 and cancel sends 4.
                val builder = MaterialAlertDialogBuilder(checkNotNull(this.controller.g()))
                builder.setTitle(R.string.backup_restore_stop_title)
                val dialogBuilder = builder
                    .setPositiveButton(R.string.backup_restore_stop, BackupDialogClickListener(controller, 3))
                    .setNegativeButton(R.string.dialog_cancel, BackupDialogClickListener(controller, 4))
                dialogBuilder.setCancelable(false)
                dialog = dialogBuilder.create()
            }
        }
        return dialog
    }
}

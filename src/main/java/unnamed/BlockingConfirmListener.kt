/*
 * Applies a confirmed block or unblock from a BlockingDialog. With blocked true, it marks the ids
 * as blocked, passing the preferred blocking manager, and blocks the addresses through the
 * blocking client. Otherwise it undoes both steps.
 */
package unnamed

import android.content.DialogInterface
import com.soltetix.sms.text.app.feature.blocking.BlockingDialog
import com.soltetix.sms.text.domain.interactor.MarkBlocked

class BlockingConfirmListener(
    val blocked: Boolean,
    val dialog: BlockingDialog,
    val ids: List<Long>,
    val addresses: List<String>
) : DialogInterface.OnClickListener {
    override fun onClick(v: DialogInterface?, i: Int) {
        if (blocked) {
            dialog.markBlocked.execute(MarkBlocked.Params(ids, dialog.prefs.blockingManager.get(), null))
            dialog.blockingClient.block(addresses).subscribe()
        } else {
            dialog.markUnblocked.execute(ids)
            dialog.blockingClient.unblock(addresses).subscribe()
        }
    }
}

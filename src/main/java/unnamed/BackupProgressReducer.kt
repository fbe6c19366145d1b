/*
 * Reducer that copies a backup or restore progress value into a BackupState, choosing the field by
 * mode.
 */
package unnamed

import com.soltetix.sms.text.app.feature.backup.BackupState
import com.soltetix.sms.text.domain.repository.BackupRepository

class BackupProgressReducer(
        val progress: BackupRepository.Progress?,
        val mode: Int
) : (BackupState) -> BackupState {

    override fun invoke(state: BackupState): BackupState {
        // Mode 0 sets backingUp and any other mode sets restoring; both branches unwrap progress
        // with !!, so a null progress throws here.
        when (mode) {
            0 -> return state.copy(
                backingUp = progress!!
            )
            else -> return state.copy(
                restoring = progress!!
            )
        }
    }
}

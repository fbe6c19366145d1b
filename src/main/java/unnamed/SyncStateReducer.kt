/*
 * Copies the input state with the held sync progress. Kind 0 expects a MainState, and any other
 * kind a SettingsState. A null progress throws at the !!.
 */
package unnamed

import com.soltetix.sms.text.app.feature.main.MainState
import com.soltetix.sms.text.app.feature.settings.SettingsState
import com.soltetix.sms.text.domain.repository.SyncRepository

class SyncStateReducer(val progress: SyncRepository.SyncProgress?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        when(kind) {
            0 -> {
                p0 as MainState
                return p0.copy(syncProgress = progress!!)
            }
            else -> {
                p0 as SettingsState
                return p0.copy(syncProgress = progress!!)
            }
        }
    }

}

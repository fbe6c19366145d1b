/*
 * Wraps one string as a reducer, or as a predicate in one mode. The mode picks the target type and
 * field: backup directory, blocking search, compose draft or folder, contact lookup match,
 * notification ringtone or vibration, reply start or trail date, or settings text size. The
 * incoming value is cast to that mode's type, so a mode paired with the wrong value throws
 * ClassCastException.
 */
package unnamed

import com.soltetix.sms.text.app.feature.backup.BackupState
import com.soltetix.sms.text.app.feature.blocking.BlockingState
import com.soltetix.sms.text.app.feature.compose.ComposeState
import com.soltetix.sms.text.app.feature.notificationprefs.NotificationPrefsState
import com.soltetix.sms.text.app.feature.reply.QkReplyState
import com.soltetix.sms.text.app.feature.settings.SettingsState
import com.soltetix.sms.text.domain.model.Contact
import com.soltetix.sms.text.domain.model.Recipient

class StateTextReducer(
        val text: String?,
        val mode: Int
) : (Any) -> Any {

    override fun invoke(value: Any): Any {
        when (mode) {
            // Only mode 0 accepts a null text; every other copy branch unwraps it with !! and
            // throws on null.
            0 -> {
                val state = value as BackupState
                return state.copy(
                        backupDir = text
                )
            }
            1 -> {
                val state = value as BlockingState
                return state.copy(
                        search = text!!
                )
            }
            2 -> {
                val state = value as ComposeState
                return state.copy(
                        draft = text!!
                )
            }
            3 -> {
                val state = value as ComposeState
                return state.copy(
                        folder = text!!
                )
            }
            // Returns a Boolean, not a state: true when the recipient's contact has this lookup
            // key. If the recipient has no contact, the result is true only when text is also
            // null.
            4 -> {
                val recipient = value as Recipient
                val contact: Contact? = recipient.contact
                return (contact?.lookupKey == text)
            }
            5 -> {
                val state = value as NotificationPrefsState
                return state.copy(
                        ringtone = text!!
                )
            }
            6 -> {
                val state = value as NotificationPrefsState
                return state.copy(
                        vibration = text!!
                )
            }
            7 -> {
                val state = value as QkReplyState
                return state.copy(
                        startDate = text!!
                )
            }
            8 -> {
                val state = value as QkReplyState
                return state.copy(
                        trailDate = text!!
                )
            }
            else -> {
                val state = value as SettingsState
                return state.copy(
                        textSize = text!!
                )
            }
        }
    }
}

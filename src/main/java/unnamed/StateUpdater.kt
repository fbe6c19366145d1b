/*
 * Builds a new state object from the old one through copy, leaving the old state untouched, so the
 * result can replace it in whatever holds the current state.
 */
package unnamed

import com.soltetix.sms.text.app.feature.notificationprefs.NotificationPrefsState
import com.soltetix.sms.text.app.feature.settings.SettingsState

// Picks options[index] and copies it into the preferences or settings state; kind selects the field.
class StateUpdater(
    val kind: Int,
    val index: Int?,
    val options: Array<String>
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0, 1, 2, 3 -> {
                val state = obj as NotificationPrefsState
                // index!! throws NullPointerException when index is null, and an index outside
                // options throws ArrayIndexOutOfBoundsException.
                val value = index!!
                val label = options[value]
                return when (kind) {
                    // Only kind 0 also stores the index; kinds 1 to 3 leave every index field as
                    // copy found it.
                    0 -> state.copy(smsSound = label, smsSoundIndex = value)
                    1 -> state.copy(mmsSound = label)
                    2 -> state.copy(smsVibrateMode = label)
                    else -> state.copy(mmsVibrateMode = label)
                }
            }
            else -> {
                // Any kind outside 0 to 3, including negative values, is treated as a theme choice
                // on SettingsState.
                val state = obj as SettingsState
                val value = index!!
                val label = options[value]
                return state.copy(theme = label, themeIndex = value)
            }
        }
    }
}

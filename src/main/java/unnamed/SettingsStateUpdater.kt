/*
 * Copies a SettingsState with delayText set to options[index] and delivery set to value; a null
 * value throws NullPointerException, and an out-of-range index throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed

import com.soltetix.sms.text.app.feature.settings.SettingsState

class SettingsStateUpdater(
    val index: Int,
    val value: Int?,
    val options: Array<String>
) : (SettingsState) -> SettingsState {

    override fun invoke(p0: SettingsState): SettingsState {
        val label = options[index]
        val code = value!!
        return p0.copy(
            delayText = label,
            delivery = code
        )
    }
}

/*
 * Reacts to a CompoundButton check change in one of two ways chosen at construction; target must
 * be a Chip for switchId 0 and a StateLegislationActivity otherwise, or the cast throws. The chip
 * path notifies the chip's internal listener, with the chip as source, before the public listener,
 * which gets the button that changed. The legislation path records the choice on the activity's
 * mPermissionsConfig, passing the opposite of isChecked. Only the checked branch adds a stats
 * event, library calls and a toast.
 */
package unnamed

import android.view.KeyEvent
import android.widget.CompoundButton
import android.widget.Toast
import com.calldorado.ThirdPartyLibraries
import com.calldorado.log.QI_
import com.calldorado.stats.StatsReceiver
import com.calldorado.translations.cUu
import com.calldorado.ui.settings.StateLegislationActivity
import com.google.android.material.chip.Chip
import java.util.Locale

// switchId 0 forwards chip check changes, any other value drives the data-sell switch of the legislation screen
class SwitchCheckedListener(val target: KeyEvent.Callback, val switchId: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (switchId) {
            0 -> {
                val chip = target as Chip
                chip.onCheckedChangeListenerInternal?.run {
                    onCheckedChanged(
                        chip,
                        isChecked
                    )
                }
                chip.onCheckedChangeListener?.onCheckedChanged(compoundButton, isChecked)
            }

            else -> {
                val stateLegislationActivity = target as StateLegislationActivity
                if (isChecked) {
                    StatsReceiver.o(
                        stateLegislationActivity,
                        StringBuilder().apply {
                            append("yourstateprivacyrights_legislation_settings_enabled_")
                            // Lowercasing with Locale.ROOT keeps the event name independent of the
                            // device locale, and spaces become underscores, so a value of "New
                            // York" ends the name with "new_york".
                            append(
                                stateLegislationActivity.mStateSelected.b.lowercase(Locale.ROOT)
                                    .replace(" ", "_")
                            )
                        }.toString(),
                        null
                    )
                    QI_.g(
                        "DataCollectionDebug",
                        "setupDataSellSwitch:switch is checked on, setDataSellAccepted to false"
                    )
                    val permissionsConfig = stateLegislationActivity.mPermissionsConfig
                    permissionsConfig.f(false)
                    ThirdPartyLibraries.d(stateLegislationActivity)
                    ThirdPartyLibraries.b(stateLegislationActivity)
                    cUu.a(stateLegislationActivity)
                    // The literal 1 is Toast.LENGTH_LONG.
                    Toast.makeText(
                        stateLegislationActivity,
                        "Your personal data sharing is disabled.",
                        1
                    ).show()
                } else {
                    QI_.g(
                        "DataCollectionDebug",
                        "setupDataSellSwitch:switch is checked off, setDataSellAccepted to true"
                    )
                    // Unchecking only updates the config; no stats event, library calls or toast
                    // follow.
                    val permissionsConfig2 = stateLegislationActivity.mPermissionsConfig
                    permissionsConfig2.f(true)
                }
            }
        }
    }
}

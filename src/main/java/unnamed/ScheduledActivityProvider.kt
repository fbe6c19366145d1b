/*
 * Picks a click stream from ScheduledActivity by caseIndex: 0 gives the message adapter's clicks,
 * 1 the dialog adapter's clicks, and any other index clicks on the compose button.
 */
package unnamed

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxbinding4.view.clicks
import com.soltetix.sms.text.app.feature.scheduled.ScheduledActivity
import kotlin.jvm.functions.Function0

class ScheduledActivityProvider(
    val activity: ScheduledActivity,
    val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                return activity.messageAdapter.clicks
            }
            1 -> {
                return activity.dialog.adapter.clicks
            }
            else -> {
                val fab: FloatingActionButton = activity.getBinding().compose
                // clicks() is the RxBinding extension, which emits on each click of the button.
                return fab.clicks()
            }
        }
    }
}

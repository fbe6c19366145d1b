/*
 * Returns an RxBinding observable for the reply screen chosen by kind: text changes of the message
 * field for 0, sim clicks for 1, and send clicks for any other kind.
 */
package unnamed

import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.soltetix.sms.text.app.feature.reply.ReplyActivity

class ReplyViewObservables(
    val activity: ReplyActivity,
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.binding.message.textChanges()
            1 -> {
                val sim = activity.binding.sim
                sim.clicks()
            }
            else -> {
                val send = activity.binding.send
                send.clicks()
            }
        }
    }
}

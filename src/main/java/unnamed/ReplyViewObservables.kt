package unnamed

import com.jakewharton.rxbinding4.view.RxView
import com.jakewharton.rxbinding4.widget.RxTextView
import com.soltetix.sms.text.app.feature.reply.ReplyActivity

class ReplyViewObservables(
    val activity: ReplyActivity,
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // 0 wraps the message field and 1 the sim view; any other kind falls to the send view.
        return when (kind) {
            0 -> RxTextView.b(activity.binding.message)
            1 -> {
                val sim = activity.binding.sim
                RxView.a(sim)
            }
            else -> {
                val send = activity.binding.send
                RxView.a(send)
            }
        }
    }
}

package unnamed

import com.jakewharton.rxbinding4.view.RxView
import com.soltetix.sms.text.app.feature.blocking.BlockingController

/**
 * Maps index to the click stream of one preference row: 0 for blocked numbers, 1 for blocked
 * messages, and any other value for drop.
 */
class BlockingPreferenceObservable(
    val controller: BlockingController,
    val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return if (index == 0) {
            val blockedNumbersStream = RxView.a(controller.binding.blockedNumbers)
            blockedNumbersStream
        } else if (index == 1) {
            val blockedMessagesStream = RxView.a(controller.binding.blockedMessages)
            blockedMessagesStream
        } else {
            val dropStream = RxView.a(controller.binding.drop)
            dropStream
        }
    }
}

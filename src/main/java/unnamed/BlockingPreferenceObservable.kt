/*
 * Returns the click stream of one of three preference views in the controller's binding, chosen by
 * index: 0 gives preferenceView2, 1 gives preferenceView, and any other value gives
 * preferenceView3.
 */
package unnamed

import com.jakewharton.rxbinding4.view.clicks
import com.soltetix.sms.text.app.feature.blocking.BlockingController

class BlockingPreferenceObservable(
    val controller: BlockingController,
    val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return if (index == 0) {
            val blockedNumbersStream = controller.binding.preferenceView2.clicks()
            blockedNumbersStream
        } else if (index == 1) {
            val blockedMessagesStream = controller.binding.preferenceView.clicks()
            blockedMessagesStream
        } else {
            val dropStream = controller.binding.preferenceView3.clicks()
            dropStream
        }
    }
}

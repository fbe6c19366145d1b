package unnamed

import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.soltetix.sms.text.app.feature.compose.ComposeActivity
import com.soltetix.sms.text.app.feature.compose.attach
import com.soltetix.sms.text.app.feature.compose.camera
import com.soltetix.sms.text.app.feature.compose.contact
import com.soltetix.sms.text.app.feature.compose.gallery
import com.soltetix.sms.text.app.feature.compose.location
import com.soltetix.sms.text.app.feature.compose.message
import com.soltetix.sms.text.app.feature.compose.schedule
import com.soltetix.sms.text.app.feature.compose.scheduledCancel
import com.soltetix.sms.text.app.feature.compose.send
import com.soltetix.sms.text.app.feature.compose.sendAsGroupBackground
import com.soltetix.sms.text.app.feature.compose.sim

/**
 * Supplies one of the [ComposeActivity]'s UI event sources, chosen by [kind].
 */
class ComposeValueProvider (
        val activity: ComposeActivity,
        val kind: Int
): () -> Any? {
    /**
     * Every call builds a new event source, so each caller subscribes to its own stream. Any kind
     * outside 0 to 21, negatives included, falls through to the attachment adapter's clicks.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> activity.chipsAdapter.chipDeleted
        1 -> activity.customSentenceAdapter.clicks
        // RxBinding's textChanges emits the current text right away on subscribe, then each later
        // edit.
        2 -> activity.binding.message.textChanges()
        3 -> activity.binding.attach.clicks()
        4 -> activity.binding.camera.clicks()
        5 -> activity.binding.gallery.clicks()
        6 -> activity.binding.schedule.clicks()
        7 -> activity.binding.location.clicks()
        8 -> activity.binding.contact.clicks()
        9 -> activity.binding.message.inputContentSelected
        10 -> activity.binding.sim.clicks()
        11 -> activity.binding.sendAsGroupBackground.clicks()
        12 -> activity.binding.scheduledCancel.clicks()
        13 -> activity.binding.send.clicks()
        // Kinds 14 to 21 are the message list's events, each on the stream that carries it: the
        // menu items come through the activity, a tap on a message shows its time, a long press
        // selects it, a tap on a failed message's status sends it again, a long press on its text
        // saves it to the clipboard and a tap on a sending message's progress cancels it.
        14 -> activity.optionsItemSubject
        15 -> activity.contextItemSubject
        16 -> activity.messageAdapter.clicks
        17 -> activity.messageAdapter.partClicks
        18 -> activity.messageAdapter.longClicks
        19 -> activity.messageAdapter.resendClicks
        20 -> activity.messageAdapter.copyClicks
        21 -> activity.messageAdapter.cancelSending
        else -> activity.attachmentAdapter.clicks
    }
}

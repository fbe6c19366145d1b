package unnamed

import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.soltetix.sms.text.app.feature.compose.ComposeActivity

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
        0 -> activity.chipsAdapter.removeClicks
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
        14 -> activity.messageAdapter.optionsItemClicks
        15 -> activity.messageAdapter.contextItemClicks
        16 -> activity.messageAdapter.timeClicks
        17 -> activity.messageAdapter.partClicks
        18 -> activity.messageAdapter.messageClicks
        19 -> activity.messageAdapter.errorClicks
        20 -> activity.messageAdapter.savedClicks
        21 -> activity.messageAdapter.retryClicks
        else -> activity.attachmentAdapter.clicks
    }
}

/*
 * Acts as either a swipe-settings reducer or a chip click handler, chosen by mode. Modes 0 and 1
 * set the right or left swipe icon and label from an action index. Any other mode reports the
 * chosen recipient and closes the chip view. source and value are cast to different types in each
 * mode, and owner is read only in the last mode.
 */
package unnamed

import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.feature.compose.editing.ChipsAdapter
import com.soltetix.sms.text.app.feature.compose.editing.DetailedChipView
import com.soltetix.sms.text.app.feature.swipe.SwipeActionsState
import com.soltetix.sms.text.domain.model.Recipient

class SwipeOrChipReducer(
    val source: Any,
    val value: Any?,
    val mode: Int,
    val owner: Any
) : (Any) -> Any {

    override fun invoke(state: Any): Any {
        when (mode) {
            0 -> {
                val swipeActionsState = state as SwipeActionsState
                val idx: Int = value as Int
                val actions = source as kotlin.Array<String>
                // The index picks both the icon and the label. For example, 2 gives ic_delete with
                // actions[2]. An index of 0, or one above 6, gives icon 0 with that label. An
                // index outside the array throws.
                return swipeActionsState.copy(
                    rightIcon = when (idx) {
                        1 -> R.drawable.ic_archive
                        2 -> R.drawable.ic_delete
                        3 -> R.drawable.ic_block
                        4 -> R.drawable.ic_call
                        5 -> R.drawable.ic_check
                        6 -> R.drawable.ic_mark_unread
                        else -> 0
                    },
                    rightLabel = actions[idx]
                )
            }
            1 -> {
                val swipeActionsState = state as SwipeActionsState
                val idx: Int = value as Int
                val actions = source as kotlin.Array<String>
                return swipeActionsState.copy(
                    leftIcon = when (idx) {
                        1 -> R.drawable.ic_archive
                        2 -> R.drawable.ic_delete
                        3 -> R.drawable.ic_block
                        4 -> R.drawable.ic_call
                        5 -> R.drawable.ic_check
                        6 -> R.drawable.ic_mark_unread
                        else -> 0
                    },
                    leftLabel = actions[idx]
                )
            }
            else -> {
                // The incoming state is ignored here. The recipient is sent to the adapter's
                // subject before the view is dismissed, and Unit is returned.
                val adapter = source as ChipsAdapter
                val recipient = value as Recipient
                val view = owner as DetailedChipView
                adapter.recipientSubject.onNext(recipient)
                view.dismiss()
                return Unit
            }
        }
    }
}

/*
 * Function object that takes a previous screen state and returns a new one built from list, with
 * kind selecting the state type. A state of the wrong type fails with ClassCastException.
 */
package unnamed

import com.soltetix.sms.text.app.feature.blocking.messages.BlockedMessagesState
import com.soltetix.sms.text.app.feature.compose.ComposeState
import com.soltetix.sms.text.app.feature.compose.editing.ComposeItem
import com.soltetix.sms.text.app.feature.contacts.ContactsState
import com.soltetix.sms.text.app.feature.main.MainState
import com.soltetix.sms.text.app.feature.main.Searching
import com.soltetix.sms.text.domain.model.Attachment
import com.soltetix.sms.text.domain.model.Recipient

class StateReducer(val list: kotlin.collections.List<kotlin.Any?>, val kind: Int) : (kotlin.Any?) -> kotlin.Any {

    override operator fun invoke(state: kotlin.Any?): Any {
        when (kind) {
            0 -> {
                val state = state as BlockedMessagesState
                // Keeps data and replaces the second field with the list's size, so a
                // three-element list gives 3.
                return BlockedMessagesState(
                    state.data,
                    list.size
                )
            }
            1 -> {
                val state = state as ComposeState
                // Kinds 1, 2 and 4 cast list unchecked and copy the state with only that one field
                // replaced.
                return state.copy(attachments = list as List<Attachment>)
            }
            2 -> {
                val state = state as ComposeState
                return state.copy(selectedChips = list as List<Recipient>)
            }
            3 -> {
                // Returns a new list, not a state: list's elements followed by the state
                // collection's. For example, [a, b] and [c] give [a, b, c].
                return list.plus(state as Collection<Any?>)
            }
            4 -> {
                val state = state as ContactsState
                return state.copy(composeItems = list as List<ComposeItem>)
            }
            else -> {
                val state = state as MainState
                // Replaces page with Searching built from false and the list, and leaves the other
                // fields as they were.
                return state.copy(
                    page = Searching(
                        false,
                        list
                    )
                )
            }
        }
    }
}

/*
 * Turns a value into a new main-screen value, chosen by kind. Kind 0 looks up one conversation by
 * a Long id. Every other kind takes a MainState and returns a copy whose folder holds a fresh
 * conversation list, ordered by the unreadAtTop preference. Only the folder changes in each copy.
 */
package unnamed

import com.soltetix.sms.text.app.feature.main.Archived
import com.soltetix.sms.text.app.feature.main.Inbox
import com.soltetix.sms.text.app.feature.main.MainState
import com.soltetix.sms.text.app.feature.main.MainViewModel

class MainStateReducer(val viewModel: MainViewModel, val kind : Int): (Any?) -> Any? {

    /**
     * A wrong input type fails its cast: kind 0 needs a Long, and all other kinds need a
     * MainState. The preference value must be a Boolean, or its cast fails too.
     */
    override fun invoke(p0: Any?): Any? {
        when(kind) {
            0 -> {
                return viewModel.conversationRepo.getConversation(p0 as Long)
            }
            1 -> {
                p0 as MainState
                return p0.copy(
                    folder = Inbox(
                        conversations = viewModel.conversationRepo.getConversations(
                            viewModel.prefs.unreadAtTop.get() as Boolean
                        )
                    )
                )
            }
            // Kind 2 asks for archived conversations but still wraps them in an Inbox, unlike the
            // fallback branch.
            2 -> {
                p0 as MainState
                return p0.copy(
                    folder = Inbox(
                        conversations = viewModel.conversationRepo.getConversations(
                            unreadAtTop = viewModel.prefs.unreadAtTop.get() as Boolean,
                            archived = true
                        )
                    )
                )
            }
            // Kinds 3 through 7 build the same state as kind 1.
            3 -> {
                p0 as MainState
                return p0.copy(
                    folder = Inbox(
                        conversations = viewModel.conversationRepo.getConversations(
                            viewModel.prefs.unreadAtTop.get() as Boolean
                        )
                    )
                )
            }
            4 -> {
                p0 as MainState
                return p0.copy(
                    folder = Inbox(
                        conversations = viewModel.conversationRepo.getConversations(
                            viewModel.prefs.unreadAtTop.get() as Boolean
                        )
                    )
                )
            }
            5 -> {
                p0 as MainState
                return p0.copy(
                    folder = Inbox(
                        conversations = viewModel.conversationRepo.getConversations(
                            viewModel.prefs.unreadAtTop.get() as Boolean
                        )
                    )
                )
            }
            6 -> {
                p0 as MainState
                return p0.copy(
                    folder = Inbox(
                        conversations = viewModel.conversationRepo.getConversations(
                            viewModel.prefs.unreadAtTop.get() as Boolean
                        )
                    )
                )
            }
            7 -> {
                p0 as MainState
                return p0.copy(
                    folder = Inbox(
                        conversations = viewModel.conversationRepo.getConversations(
                            viewModel.prefs.unreadAtTop.get() as Boolean
                        )
                    )
                )
            }
            else -> {
                // Any kind outside 0 to 7, such as 8 or -1, lands here. The archived list is the
                // fourth positional argument of Archived.
                p0 as MainState
                return p0.copy(
                    folder = Archived(
                        false,
                        true,
                        false,
                        viewModel.conversationRepo.getConversations(
                            unreadAtTop = viewModel.prefs.unreadAtTop.get() as Boolean,
                            archived = true
                        ),
                        0
                    )
                )
            }
        }
    }

}

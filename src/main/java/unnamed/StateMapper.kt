/*
 * Applies one of thirty fixed transforms to an untyped input, with the transform chosen by the
 * selector passed to the constructor. invoke casts its input to the type that branch expects, so a
 * mismatched input throws ClassCastException. Most branches return a copy of a screen state with
 * one or two fields changed. The other branches pull a value out of a model object, cursor or
 * coroutine context element.
 */
package unnamed

import android.database.Cursor

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.soltetix.sms.text.app.feature.compose.ComposeState
import com.soltetix.sms.text.app.feature.contacts.ContactsState
import com.soltetix.sms.text.app.feature.conversationinfo.ConversationInfoState
import com.soltetix.sms.text.app.feature.main.MainState
import com.soltetix.sms.text.app.feature.main.Searching
import com.soltetix.sms.text.app.feature.reply.QkReplyState
import com.soltetix.sms.text.data.extensions.readRow
import com.soltetix.sms.text.domain.model.Conversation
import com.soltetix.sms.text.domain.model.Message
import com.soltetix.sms.text.domain.model.Recipient

import io.realm.RealmList

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

class StateMapper(val selector: Int) : Function1<Any?, Any?> {

    /**
     * Any selector above 28, or below 0, falls through to the last branch.
     */
    override fun invoke(state: Any?): Any? =
        when (selector) {
            0 -> (state as ComposeState).copy(isScanningContacts = true)
            1 -> (state as ComposeState).copy(isScanningContacts = true)
            2 -> (state as ComposeState).copy(selectedMessageId = -1L, selectedMessagePosition = 0)
            3 -> (state as ComposeState).copy(showChangelog = false)
            // This branch flips dualSim, and the emoji picker stays shown only if dualSim was
            // already true. For example, dualSim false with the picker shown gives dualSim true
            // with the picker hidden.
            4 -> (state as ComposeState).let { composeState ->
                composeState.copy(
                    dualSim = !composeState.dualSim,
                    showEmojiPicker = composeState.dualSim && composeState.showEmojiPicker,
                )
            }
            5 -> (state as ComposeState).copy(dualSim = false)
            6 -> (state as ComposeState).copy(dualSim = false)
            7 -> (state as ComposeState).copy(dualSim = false)
            8 -> (state as ComposeState).copy(shouldShowMmsLimit = true)
            9 -> (state as ComposeState).copy(shouldShowMmsLimit = false)
            // last() throws NoSuchElementException when composeItems is empty.
            10 -> (state as ContactsState).composeItems.last()
            11 -> (state as ContactsState).copy(selectedContact = null)
            12 -> Conversation.fromRecipient(state as Recipient)

            13 -> (state as ConversationInfoState).copy(pendingAction = null)

            // This returns null for an element that is not a dispatcher, but a non-Element input
            // still throws.
            14 -> (state as CoroutineContext.Element) as? CoroutineDispatcher
            15 -> (state as Cursor).readRow()
            16 -> (state as CoroutineContext.Element) as? ExecutorCoroutineDispatcher
            17 -> (state as Message).threadId
            18 -> {
                (state as FirebaseRemoteConfigSettings.Builder).setMinimumFetchIntervalInSeconds(0L)
                Unit
            }

            // Only a conversation with exactly one recipient yields an address
            19 -> (state as RealmList<Recipient>).let { recipients ->
                recipients.takeIf { it.size == 1 }?.get(0)?.address
            }

            20 ->
                (state as MainState).let { mainState ->
                    val searching = mainState.page as? Searching
                    // If the page is not already Searching, the new page starts with null data. An
                    // existing search keeps its data and only its flag becomes true.
                    val oldState = searching ?: Searching(false, null)
                    mainState.copy(page = Searching(true, oldState.data))
                }

            21 -> (state as MainState).copy(syncing = true)
            22 -> (state as MainState).copy(syncing = false)
            23 -> (state as MainState).copy(other = null)
            24 -> Message.fromString(state as String)
            // first() throws on an empty list, and a null first entry gives a null address.
            25 -> (state as Conversation).recipients.first()?.address
            // An invalid conversation yields null instead of its id.
            26 -> (state as Conversation).takeIf { it.isValid }?.id
            27 -> (state as QkReplyState).copy(maxCharacterCount = null)
            28 -> (state as QkReplyState).copy(isSms = true)
            else -> (state as QkReplyState).copy(isSms = false)
        }
}

/*
 * One mapping function covers app state and model objects, and stateId chooses the mapping on each
 * call. Ids 0 to 2 parse vCard text or reach a PreferenceView. Ids 3 to 12 derive a new
 * BackupState, 13 rebuilds a BlockedMessagesState, 14 to 19 pull a display value or id from a
 * model, and 20 onward derive a new ComposeState. A value of the wrong type for the chosen id
 * throws ClassCastException, except with id 1, which yields null.
 */
package unnamed

import com.soltetix.sms.text.app.common.widget.PreferenceView
import com.soltetix.sms.text.app.feature.backup.BackupState
import com.soltetix.sms.text.app.feature.blocking.messages.BlockedMessagesState
import com.soltetix.sms.text.app.feature.compose.ComposeState
import com.soltetix.sms.text.domain.model.Contact
import com.soltetix.sms.text.domain.model.Conversation
import com.soltetix.sms.text.domain.model.PhoneNumber
import com.soltetix.sms.text.domain.model.Recipient
import ezvcard.io.chain.ChainingTextStringParser

// The last argument of copyWith is the bit mask of the fields taken over from the given state
class StateTransformer(val stateId: Int) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return when (stateId) {
            // Returns the first vCard parsed from the string, or null if the text holds none.
            0 -> ChainingTextStringParser(obj as String).first()
            1 -> obj as? PreferenceView
            2 -> (obj as PreferenceView).binding.widgetFrame
            // Each mask here clears one bit, and that bit matches the argument that paired cases
            // vary: 4 and 5 share 95, whose bit 5 is clear, and differ only in the sixth argument.
            // Cases with identical arguments, such as 3 and 12, 5 and 6, or 9 and 10, give the
            // same result.
            3 -> BackupState.copyWith(obj as BackupState, null, null, false, false, null, false, 111)
            4 -> BackupState.copyWith(obj as BackupState, null, null, false, false, null, true, 95)
            5 -> BackupState.copyWith(obj as BackupState, null, null, false, false, null, false, 95)
            6 -> BackupState.copyWith(obj as BackupState, null, null, false, false, null, false, 95)
            7 -> BackupState.copyWith(obj as BackupState, null, null, false, true, null, false, 119)
            8 -> BackupState.copyWith(obj as BackupState, null, null, true, false, null, false, 123)
            9 -> BackupState.copyWith(obj as BackupState, null, null, false, false, null, false, 123)
            10 -> BackupState.copyWith(obj as BackupState, null, null, false, false, null, false, 123)
            11 -> BackupState.copyWith(obj as BackupState, null, null, false, false, null, false, 119)
            12 -> BackupState.copyWith(obj as BackupState, null, null, false, false, null, false, 111)
            // Builds a new state from only the old one's data and selected.
            13 -> BlockedMessagesState((obj as BlockedMessagesState).data, (obj as BlockedMessagesState).selected)
            14 -> (obj as PhoneNumber).address
            // Falls back to the address when there is no contact or the contact's name is null.
            15 -> { val recipient = obj as Recipient; recipient.contact?.name ?: recipient.address }
            16 -> (obj as Contact).name
            // Null when the conversation has no recipients.
            17 -> (obj as Conversation).recipients.firstOrNull()
            // An invalid conversation yields null instead of its id; case 19 does the same.
            18 -> {
                val conversation = obj as Conversation
                (if (conversation.isValid()) conversation else null)?.id
            }

            19 -> {
                val conversation = obj as Conversation
                (if (conversation.isValid()) conversation else null)?.id
            }

            // 33554431 is 2^25 − 1, with all 25 low bits set, so case 21 keeps every field. The
            // other masks each clear one bit: 33554430 bit 0, 33554429 bit 1, 33538047 bit 14 and
            // 33488895 bit 16. Cases 20 and 26 share a mask and differ only in the first argument,
            // true versus false.
            20 -> ComposeState.copyWith(obj as ComposeState, true, false, 0, null, false, null, false, 0, 0, 0, null, 0, 0, null, false, false, null, null, false, 0, 33554430)
            21 -> ComposeState.copyWith(obj as ComposeState, false, false, 0, null, false, null, false, 0, 0, 0, null, 0, 0, null, false, false, null, null, false, 0, 33554431)
            22 -> ComposeState.copyWith(obj as ComposeState, false, false, 0, null, false, null, false, 0, 0, 0, null, 0, 0, null, false, false, null, null, false, 0, 33488895)
            23 -> ComposeState.copyWith(obj as ComposeState, false, false, 0, null, false, null, false, 0, 0, 0, null, 0, 0, null, false, false, null, null, false, 0, 33488895)
            24 -> ComposeState.copyWith(obj as ComposeState, false, false, 0, null, false, null, false, 0, 0, 0, null, 0, 0, null, false, false, null, null, false, 0, 33488895)
            25 -> ComposeState.copyWith(obj as ComposeState, false, false, 0, null, false, null, false, 0, 0, 0, null, 0, 0, null, false, false, null, null, false, 0, 33538047)
            26 -> ComposeState.copyWith(obj as ComposeState, false, false, 0, null, false, null, false, 0, 0, 0, null, 0, 0, null, false, false, null, null, false, 0, 33554430)
            27 -> ComposeState.copyWith(obj as ComposeState, false, false, 0, null, false, null, false, 0, 0, 0, null, 0, 0, null, false, false, null, null, false, 0, 33554429)
            28 -> ComposeState.copyWith(obj as ComposeState, false, false, 0, null, false, null, false, 0, 0, 0, null, 0, 0, null, false, false, null, null, false, 0, 33538047)
            else -> ComposeState.copyWith(obj as ComposeState, false, false, 0, null, false, null, false, 0, 0, 0, null, 0, 0, null, false, false, null, null, false, 0, 33488895)
        }
    }
}

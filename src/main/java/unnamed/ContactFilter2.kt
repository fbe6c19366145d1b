/*
 * Removes every contact equal to the given recipient and, when none remain, opens the compose
 * screen's contacts picker with the empty list and the notify flag.
 */
package unnamed

import com.soltetix.sms.text.app.feature.compose.ComposeActivity
import com.soltetix.sms.text.domain.model.Recipient

class ContactFilter2(
    val activity: ComposeActivity,
    val notifyEmpty: Boolean,
    val recipient: Recipient
) : Function1<List<Recipient>, List<Recipient>> {
    override fun invoke(contacts: List<Recipient>): List<Recipient> {
        val filtered = contacts.filter { it != recipient }
        if (filtered.isEmpty()) {
            activity.openContactsPicker(filtered, notifyEmpty)
        }
        return filtered
    }
}

/*
 * Maps inputs for a ComposeViewModel. kind 0 returns a ComposeState update whose second argument
 * is computed from the view model, and any other kind measures a draft text as an SMS.
 */
package unnamed

import android.telephony.SmsMessage
import com.soltetix.sms.text.app.feature.compose.ComposeState
import com.soltetix.sms.text.app.feature.compose.ComposeViewModel
import com.soltetix.sms.text.common.util.tryOrNull
import com.soltetix.sms.text.domain.model.Recipient
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ComposeViewModelMapper(
    val `$this_receiver`: ComposeViewModel,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            // The flag is true only when savedStateHandle has no threadId (or 0) and the
            // recipients BehaviorSubject holds a null or empty list. If recipients is not a
            // BehaviorSubject, the safe cast yields null, which isNullOrEmpty also counts as
            // empty.
            0 -> ComposeState.copyWithMask(
                (p0 as ComposeState),
                false,
                (`$this_receiver`.savedStateHandle.get<Long>("threadId") ?: 0L) == 0L && (`$this_receiver`.recipients as? BehaviorSubject<List<Recipient>>)?.value.isNullOrEmpty(),
                0L,
                null,
                false,
                null,
                false,
                0L,
                0,
                0,
                null,
                0,
                0L,
                null,
                false,
                false,
                null,
                null,
                false,
                0,
                33554427
            )
            else -> {
                val draft = p0 as CharSequence
                // calculateLength returns an int array describing message count and code units,
                // with the unicode preference passed as its use7bitOnly flag. tryOrNull turns a
                // thrown exception into a null result.
                tryOrNull { SmsMessage.calculateLength(draft, `$this_receiver`.prefs.unicode.get()) } as IntArray?
            }
        }
    }
}

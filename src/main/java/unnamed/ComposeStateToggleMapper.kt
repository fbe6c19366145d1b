/*
 * Maps a ComposeState to a copy where contact scanning is the inverse of enabled and the selected
 * thread id is reset to 0.
 */
package unnamed

import com.soltetix.sms.text.app.feature.compose.ComposeState

class ComposeStateToggleMapper(val enabled: Boolean, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(state: Any?): Any =
        when (kind) {
            // Both kind branches build the same copy, so kind does not change the result.
            0 -> (state as ComposeState).copy(isScanningContacts = !enabled, selectedThreadId = 0L)
            else -> (state as ComposeState).copy(isScanningContacts = !enabled, selectedThreadId = 0L)
        }
}

/*
 * Produces ComposeState updates that set one Long argument. kind 0 places value in the thirteenth
 * argument, and any other kind places it in the eighth. The two are the only 0L slots apart from
 * the third, which neither branch uses for value.
 */
package unnamed

import com.soltetix.sms.text.app.feature.compose.ComposeState

class ComposeLongReducer(
    val kind: Int,
    val value: Long?
) : (Any?) -> Any? {
    /**
     * value is unwrapped with !!, so a null value throws NullPointerException. A non-ComposeState
     * input, or null, fails the cast before that.
     */
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> ComposeState.copyWithMask(
                (p0 as ComposeState),
                false,
                false,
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
                value!!,
                null,
                false,
                false,
                null,
                null,
                false,
                0,
                33538047
            )
            else -> ComposeState.copyWithMask(
                (p0 as ComposeState),
                false,
                false,
                0L,
                null,
                false,
                null,
                false,
                value!!,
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
                33553919
            )
        }
    }
}

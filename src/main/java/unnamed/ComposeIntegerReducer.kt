/*
 * Produces ComposeState updates that set one Int argument. kind 0 places value in the twentieth
 * and last argument before the final integer, and any other kind places it in the twelfth. The
 * remaining arguments are fixed constants, and nothing is stored besides kind and value.
 */
package unnamed

import com.soltetix.sms.text.app.feature.compose.ComposeState

class ComposeIntegerReducer(
    val kind: Int,
    val value: Int?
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
                0L,
                null,
                false,
                false,
                null,
                null,
                false,
                value!!,
                29360127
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
                0L,
                0,
                0,
                null,
                value!!,
                0L,
                null,
                false,
                false,
                null,
                null,
                false,
                0,
                33546235
            )
        }
    }
}

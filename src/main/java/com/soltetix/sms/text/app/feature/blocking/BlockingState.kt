package com.soltetix.sms.text.app.feature.blocking

/**
 * What the blocking settings show: [search], the summary of the blocked numbers row (which
 * blocking client keeps them), and whether messages from blocked numbers are dropped.
 */
data class BlockingState(
    val search: String = "",
    val dropEnabled: Boolean = false
) {

    companion object {

        /**
         * A copy of [state] with the fields whose bit in [mask] is clear taken from the arguments:
         * bit 0 (1) keeps the state's search, bit 1 (2) its dropEnabled.
         */
        @JvmStatic
        fun copyWithMask(state: BlockingState, search: String?, dropEnabled: Boolean, mask: Int): BlockingState =
            BlockingState(
                if (mask and 1 != 0) state.search else search ?: "",
                if (mask and 2 != 0) state.dropEnabled else dropEnabled
            )
    }
}

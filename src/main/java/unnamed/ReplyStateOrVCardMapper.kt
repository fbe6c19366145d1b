/*
 * Kind-switched function bundling small unrelated mappings: fixed results for kinds 6–9, one
 * shared QkReplyState update for kinds 0–5, and vCard parsing for any other kind. Kinds 0 through
 * 5 make the identical copyWithMask call, with false as the sixth argument and 254 last, so they
 * differ only in the kind a caller built with.
 */
package unnamed

import com.soltetix.sms.text.app.feature.reply.QkReplyState

import ezvcard.io.chain.ChainingTextParser

import java.io.InputStream

class ReplyStateOrVCardMapper(
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        // Any kind outside 0–9 treats p0 as an InputStream and parses it with ez-vcard's
        // ChainingTextParser. It returns the first VCard, or null when none are found, and use
        // closes the stream even if parsing throws.
        return when (kind) {
            // Kind 9 ignores its input and always throws NullPointerException.
            9 -> throw NullPointerException()
            // Kind 8 tests for null, kind 7 returns the input unchanged, and kind 6 turns a
            // Sequence into its iterator, failing the cast for any other input.
            8 -> p0 == null
            7 -> p0
            6 -> (p0 as Sequence<*>).iterator()
            5 -> QkReplyState.copyWithMask(
                (p0 as QkReplyState),
                null,
                false,
                null,
                null,
                null,
                false,
                254
            )
            4 -> QkReplyState.copyWithMask(
                (p0 as QkReplyState),
                null,
                false,
                null,
                null,
                null,
                false,
                254
            )
            3 -> QkReplyState.copyWithMask(
                (p0 as QkReplyState),
                null,
                false,
                null,
                null,
                null,
                false,
                254
            )
            2 -> QkReplyState.copyWithMask(
                (p0 as QkReplyState),
                null,
                false,
                null,
                null,
                null,
                false,
                254
            )
            1 -> QkReplyState.copyWithMask(
                (p0 as QkReplyState),
                null,
                false,
                null,
                null,
                null,
                false,
                254
            )
            0 -> QkReplyState.copyWithMask(
                (p0 as QkReplyState),
                null,
                false,
                null,
                null,
                null,
                false,
                254
            )
            else -> (p0 as InputStream).use { ChainingTextParser<ChainingTextParser<*>>(it).all().firstOrNull() }
        }
    }
}

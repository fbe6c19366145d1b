/*
 * Builds single-field updates for several screen state types: an instance holds a kind code and a
 * Boolean, and invoking it with the current state returns the result of that state class's
 * copyWithMask with the Boolean placed in one argument position. The kind decides two things:
 * which class the input is cast to (SettingsState, QkReplyState, NotificationPrefsState,
 * MainState, GalleryState, ComposeState or BlockingState) and which position receives the value.
 * Every other argument is a fixed false, null, 0 or 0L, or in one branch an empty list. Nothing
 * beyond the two constructor values is kept, so an instance gives the same update for every input
 * of its type.
 */
package unnamed

import com.soltetix.sms.text.app.feature.blocking.BlockingState
import com.soltetix.sms.text.app.feature.compose.ComposeState
import com.soltetix.sms.text.app.feature.gallery.GalleryState
import com.soltetix.sms.text.app.feature.main.MainState
import com.soltetix.sms.text.app.feature.notificationprefs.NotificationPrefsState
import com.soltetix.sms.text.app.feature.reply.QkReplyState
import com.soltetix.sms.text.app.feature.settings.SettingsState

/**
 * kind must match the runtime class of the state later passed to invoke. value must be non-null by
 * the time invoke runs, because each branch unwraps it with !!.
 */
class BooleanStateReducer(
    val kind: Int,
    val value: Boolean?
) : (Any?) -> Any? {
    /**
     * Fails with a cast exception when p0 is not the class the kind expects, and a null p0 fails
     * too since every cast target is non-null. Throws NullPointerException when value is null;
     * otherwise it returns whatever copyWithMask returns.
     */
    override fun invoke(p0: Any?): Any? {
        // Kinds 15–18 and the else branch target SettingsState, 14 targets QkReplyState, 8–13
        // NotificationPrefsState, 4–7 MainState, 3 GalleryState, 1–2 ComposeState and 0
        // BlockingState. Any kind outside 0–18, negatives included, falls to the SettingsState
        // else branch, which puts value in the seventh argument.
        return when (kind) {
            // Value goes into the sixth argument after the state; kinds 17, 16 and 15 below use
            // the fifth, fourth and first.
            18 -> SettingsState.copyWithMask(
                (p0 as SettingsState),
                false,
                null,
                0,
                false,
                false,
                value!!,
                false,
                null,
                0,
                null,
                null,
                16319
            )
            17 -> SettingsState.copyWithMask(
                (p0 as SettingsState),
                false,
                null,
                0,
                false,
                value!!,
                false,
                false,
                null,
                0,
                null,
                null,
                16367
            )
            16 -> SettingsState.copyWithMask(
                (p0 as SettingsState),
                false,
                null,
                0,
                value!!,
                false,
                false,
                false,
                null,
                0,
                null,
                null,
                16375
            )
            15 -> SettingsState.copyWithMask(
                (p0 as SettingsState),
                value!!,
                null,
                0,
                false,
                false,
                false,
                false,
                null,
                0,
                null,
                null,
                16382
            )
            // QkReplyState takes six arguments before the final integer, and value fills the last
            // of them.
            14 -> QkReplyState.copyWithMask(
                (p0 as QkReplyState),
                null,
                false,
                null,
                null,
                null,
                value!!,
                127
            )
            // For NotificationPrefsState, value lands in the fifth position here; kinds 12, 11,
            // 10, 9 and 8 use the second, thirteenth, twelfth, tenth and sixth.
            13 -> NotificationPrefsState.copyWithMask(
                (p0 as NotificationPrefsState),
                null,
                false,
                null,
                0,
                value!!,
                false,
                null,
                null,
                null,
                false,
                null,
                false,
                false,
                16351
            )
            12 -> NotificationPrefsState.copyWithMask(
                (p0 as NotificationPrefsState),
                null,
                value!!,
                null,
                0,
                false,
                false,
                null,
                null,
                null,
                false,
                null,
                false,
                false,
                16379
            )
            // The thirteenth argument is the last one before the trailing integer, so this kind
            // and kind 10 differ only in the final two slots.
            11 -> NotificationPrefsState.copyWithMask(
                (p0 as NotificationPrefsState),
                null,
                false,
                null,
                0,
                false,
                false,
                null,
                null,
                null,
                false,
                null,
                false,
                value!!,
                8191
            )
            10 -> NotificationPrefsState.copyWithMask(
                (p0 as NotificationPrefsState),
                null,
                false,
                null,
                0,
                false,
                false,
                null,
                null,
                null,
                false,
                null,
                value!!,
                false,
                12287
            )
            9 -> NotificationPrefsState.copyWithMask(
                (p0 as NotificationPrefsState),
                null,
                false,
                null,
                0,
                false,
                false,
                null,
                null,
                null,
                value!!,
                null,
                false,
                false,
                15359
            )
            8 -> NotificationPrefsState.copyWithMask(
                (p0 as NotificationPrefsState),
                null,
                false,
                null,
                0,
                false,
                value!!,
                null,
                null,
                null,
                false,
                null,
                false,
                false,
                16319
            )
            // MainState branches place value among seven arguments: fifth for kind 7, fourth for
            // 6, seventh for 5 and sixth for 4.
            7 -> MainState.copyWithMask(
                (p0 as MainState),
                false,
                null,
                null,
                false,
                value!!,
                false,
                false,
                959
            )
            6 -> MainState.copyWithMask(
                (p0 as MainState),
                false,
                null,
                null,
                value!!,
                false,
                false,
                false,
                991
            )
            5 -> MainState.copyWithMask(
                (p0 as MainState),
                false,
                null,
                null,
                false,
                false,
                false,
                value!!,
                767
            )
            4 -> MainState.copyWithMask(
                (p0 as MainState),
                false,
                null,
                null,
                false,
                false,
                value!!,
                false,
                895
            )
            // GalleryState takes value first, followed by two nulls.
            3 -> GalleryState.copyWithMask(
                (p0 as GalleryState),
                value!!,
                null,
                null,
                6
            )
            // Value is the first of twenty ComposeState arguments. Unlike kind 1 and the other
            // ComposeState calls shown, this one passes emptyList() rather than null in the
            // fourteenth argument.
            2 -> ComposeState.copyWithMask(
                (p0 as ComposeState),
                value!!,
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
                emptyList(),
                false,
                false,
                null,
                null,
                false,
                0,
                33505274
            )
            // Here value is the fifth of the twenty ComposeState arguments, and the fourteenth is
            // null.
            1 -> ComposeState.copyWithMask(
                (p0 as ComposeState),
                false,
                false,
                0L,
                null,
                value!!,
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
                33554399
            )
            // BlockingState gets null first and value second.
            0 -> BlockingState.copyWithMask(
                (p0 as BlockingState),
                null,
                value!!,
                1
            )
            else -> SettingsState.copyWithMask(
                (p0 as SettingsState),
                false,
                null,
                0,
                false,
                false,
                false,
                value!!,
                null,
                0,
                null,
                null,
                16255
            )
        }
    }
}

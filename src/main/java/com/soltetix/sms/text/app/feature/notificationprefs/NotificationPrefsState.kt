package com.soltetix.sms.text.app.feature.notificationprefs

/**
 * What the notification settings screen shows, for one conversation or, with no conversation, for
 * the app. The texts are the labels of the chosen options; [smsSoundIndex] is the index of the
 * chosen sound for text messages.
 */
data class NotificationPrefsState(
    val conversationTitle: String = "",
    val ringtone: String = "",
    val notificationsEnabled: Boolean = true,
    val smsSound: String = "",
    val smsSoundIndex: Int = 0,
    val wakeEnabled: Boolean = false,
    val vibrationEnabled: Boolean = true,
    val vibration: String = "",
    val mmsSound: String = "",
    val smsVibrateMode: String = "",
    val qkReplyEnabled: Boolean = false,
    val mmsVibrateMode: String = "",
    val soundEnabled: Boolean = true,
    val qkReplyTapDismiss: Boolean = true
) {

    companion object {

        /**
         * A copy of [state] with the given values in the fields whose bit in [mask] is clear, and
         * the state's own values in the others: bit 1 stands for [ringtone], bit 2 for
         * [notificationsEnabled], and so on in the order of the fields, up to bit 13 for
         * [qkReplyTapDismiss]. [conversationTitle] (bit 0) is always kept.
         */
        @JvmStatic
        fun copyWithMask(
            state: NotificationPrefsState,
            ringtone: String?,
            notificationsEnabled: Boolean,
            smsSound: String?,
            smsSoundIndex: Int,
            wakeEnabled: Boolean,
            vibrationEnabled: Boolean,
            vibration: String?,
            mmsSound: String?,
            smsVibrateMode: String?,
            qkReplyEnabled: Boolean,
            mmsVibrateMode: String?,
            soundEnabled: Boolean,
            qkReplyTapDismiss: Boolean,
            mask: Int
        ): NotificationPrefsState {
            fun keep(bit: Int): Boolean = mask and (1 shl bit) != 0
            return state.copy(
                ringtone = if (keep(1)) state.ringtone else ringtone ?: "",
                notificationsEnabled = if (keep(2)) state.notificationsEnabled else notificationsEnabled,
                smsSound = if (keep(3)) state.smsSound else smsSound ?: "",
                smsSoundIndex = if (keep(4)) state.smsSoundIndex else smsSoundIndex,
                wakeEnabled = if (keep(5)) state.wakeEnabled else wakeEnabled,
                vibrationEnabled = if (keep(6)) state.vibrationEnabled else vibrationEnabled,
                vibration = if (keep(7)) state.vibration else vibration ?: "",
                mmsSound = if (keep(8)) state.mmsSound else mmsSound ?: "",
                smsVibrateMode = if (keep(9)) state.smsVibrateMode else smsVibrateMode ?: "",
                qkReplyEnabled = if (keep(10)) state.qkReplyEnabled else qkReplyEnabled,
                mmsVibrateMode = if (keep(11)) state.mmsVibrateMode else mmsVibrateMode ?: "",
                soundEnabled = if (keep(12)) state.soundEnabled else soundEnabled,
                qkReplyTapDismiss = if (keep(13)) state.qkReplyTapDismiss else qkReplyTapDismiss
            )
        }

    }

}

package com.soltetix.sms.text.app.feature.settings

import com.soltetix.sms.text.domain.repository.SyncRepository

/**
 * What the settings screen shows. The names of the choices ([theme], [textSize],
 * [delayText]) are the summaries of their rows.
 */
data class SettingsState(
    /** Whether this app is the device's default SMS app. */
    val isDefaultSmsApp: Boolean = false,
    /** The name of the chosen theme. */
    val theme: String = "",
    /** The chosen theme, as stored in the preferences. */
    val themeIndex: Int = 0,
    /** Whether unread conversations are listed first. */
    val unreadAtTop: Boolean = false,
    /** Whether accents are stripped from sent text. */
    val unicode: Boolean = false,
    /** The name of the chosen message text size. */
    val textSize: String = "",
    /** Whether the system lets the app show notifications. */
    val notificationsEnabled: Boolean = false,
    /** Whether the app may show itself over other apps. */
    val drawOverlays: Boolean = false,
    /** The name of the chosen send delay. */
    val delayText: String = "",
    /** The chosen send delay, as stored in the preferences. */
    val delivery: Int = 0,
    /** Where a message sync started from this screen stands. */
    val syncProgress: SyncRepository.SyncProgress = SyncRepository.SyncProgress.Idle,
    /** The name of the app's language. */
    val language: String = "",
    /** The chosen message text size, as stored in the preferences. */
    val textSizeIndex: Int = 0,
    /** The app's version name. */
    val version: String = ""
) {

    companion object {

        /**
         * A copy of [state] where each field whose bit in [mask] is clear takes the argument given
         * for it, and each field whose bit is set keeps its value. The bits follow the fields'
         * order: [isDefaultSmsApp] is bit 0, [language] bit 11; [textSize] (bit 5),
         * [textSizeIndex] (bit 12) and [version] (bit 13) have no argument here and are kept.
         */
        @JvmStatic
        fun copyWithMask(
            state: SettingsState,
            isDefaultSmsApp: Boolean,
            theme: String?,
            themeIndex: Int,
            unreadAtTop: Boolean,
            unicode: Boolean,
            notificationsEnabled: Boolean,
            drawOverlays: Boolean,
            delayText: String?,
            delivery: Int,
            syncProgress: SyncRepository.SyncProgress?,
            language: String?,
            mask: Int
        ): SettingsState = state.copy(
            isDefaultSmsApp = if (mask and (1 shl 0) != 0) state.isDefaultSmsApp else isDefaultSmsApp,
            theme = if (mask and (1 shl 1) != 0) state.theme else theme!!,
            themeIndex = if (mask and (1 shl 2) != 0) state.themeIndex else themeIndex,
            unreadAtTop = if (mask and (1 shl 3) != 0) state.unreadAtTop else unreadAtTop,
            unicode = if (mask and (1 shl 4) != 0) state.unicode else unicode,
            notificationsEnabled = if (mask and (1 shl 6) != 0) state.notificationsEnabled else notificationsEnabled,
            drawOverlays = if (mask and (1 shl 7) != 0) state.drawOverlays else drawOverlays,
            delayText = if (mask and (1 shl 8) != 0) state.delayText else delayText!!,
            delivery = if (mask and (1 shl 9) != 0) state.delivery else delivery,
            syncProgress = if (mask and (1 shl 10) != 0) state.syncProgress else syncProgress!!,
            language = if (mask and (1 shl 11) != 0) state.language else language!!
        )
    }
}

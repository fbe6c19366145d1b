package com.soltetix.sms.text.app.feature.main

import com.soltetix.sms.text.domain.repository.SyncRepository

/**
 * What the main screen shows.
 *
 * - [exitRequested]: the user asked to leave the screen (back on the plain inbox).
 * - [page]: the list shown, [Inbox], [Archived] or [Searching].
 * - [folder]: the page a reload of the conversation list produced, before it is shown.
 * - [syncing]: where the message sync stands, a [SyncRepository.SyncProgress]; the screen shows
 *   the progress bar while it is [SyncRepository.SyncProgress.Running].
 * - [syncProgress]: the last progress the sync repository reported.
 * - [defaultSms]: the app is the default SMS app; the lists and actions need it.
 * - [smsPermission], [contactPermission], [notificationPermission]: the runtime permissions held.
 * - [other]: a pending one-off value for the screen, null when there is none.
 */
data class MainState(
    val exitRequested: Boolean = false,
    val page: MainPage = Inbox(),
    val folder: MainPage? = null,
    val syncing: Any = SyncRepository.SyncProgress.Idle,
    val syncProgress: SyncRepository.SyncProgress = SyncRepository.SyncProgress.Idle,
    val defaultSms: Boolean = true,
    val smsPermission: Boolean = true,
    val contactPermission: Boolean = true,
    val notificationPermission: Boolean = true,
    val other: Any? = null
) {

    companion object {

        /**
         * A copy of [state] in which each property whose bit is clear in [mask] takes the value
         * given here; a set bit keeps the state's value. The bits, lowest first: exitRequested,
         * page, folder, syncing, syncProgress, defaultSms, smsPermission, contactPermission,
         * notificationPermission, other. For example mask 991 (1023 less 32) sets defaultSms
         * only.
         */
        @JvmStatic
        fun copyWithMask(
            state: MainState,
            exitRequested: Boolean,
            page: MainPage?,
            folder: MainPage?,
            defaultSms: Boolean,
            smsPermission: Boolean,
            contactPermission: Boolean,
            notificationPermission: Boolean,
            mask: Int
        ): MainState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return state.copy(
                exitRequested = if (keep(0)) state.exitRequested else exitRequested,
                page = if (keep(1) || page == null) state.page else page,
                folder = if (keep(2)) state.folder else folder,
                defaultSms = if (keep(5)) state.defaultSms else defaultSms,
                smsPermission = if (keep(6)) state.smsPermission else smsPermission,
                contactPermission = if (keep(7)) state.contactPermission else contactPermission,
                notificationPermission = if (keep(8)) state.notificationPermission else notificationPermission
            )
        }
    }
}

package com.soltetix.sms.text.domain.manager

/**
 * The launcher's view of the app: the conversations offered as shortcuts and the unread count
 * shown on the app's icon.
 */
interface ShortcutManager {

    /** Publishes the unread message count to the launcher's icon badge. */
    fun updateBadge()

    /** Replaces the dynamic shortcuts with the current top conversations. */
    fun updateShortcuts()

}

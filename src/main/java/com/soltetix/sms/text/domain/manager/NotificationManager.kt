package com.soltetix.sms.text.domain.manager

import androidx.core.app.NotificationCompat

/**
 * The app's system notifications: one per conversation with unread messages, one per message
 * that failed to send, and the progress notification of a backup restore.
 */
interface NotificationManager {

    /**
     * Shows, refreshes or removes the notification of the conversation [threadId] so that it lists
     * the conversation's unread, unseen messages; with none left it is removed.
     */
    fun update(threadId: Long)

    /** Tells the user that the message with [messageId] could not be sent. */
    fun notifyFailed(messageId: Long)

    /** Removes the notifications of the conversation [threadId]. */
    fun cancel(threadId: Long)

    /** A builder for the ongoing notification that a backup restore shows while it runs. */
    fun getNotificationForBackup(): NotificationCompat.Builder

}

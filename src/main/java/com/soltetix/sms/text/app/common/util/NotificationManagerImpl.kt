/*
 * Builds the app's system notifications from the message and conversation repositories and the
 * per-thread preferences, and posts them. The constructor creates the channels before anything is
 * posted. Each update call rebuilds a conversation's notification from scratch and replaces the
 * earlier one under the same id, or cancels it when there is nothing left to show. Every
 * notification this class posts goes through post, which drops it when notifications are not
 * allowed. The action helpers key their PendingIntents by thread id, so one conversation's actions
 * never overwrite another's, while each repost refreshes their extras.
 */
package com.soltetix.sms.text.app.common.util

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.feature.reply.ReplyActivity
import com.soltetix.sms.text.data.manager.PermissionManagerImpl
import com.soltetix.sms.text.data.receiver.DeleteMessagesReceiver
import com.soltetix.sms.text.data.receiver.MarkReadReceiver
import com.soltetix.sms.text.data.receiver.MarkSeenReceiver
import com.soltetix.sms.text.data.receiver.RemoteMessagingReceiver
import com.soltetix.sms.text.data.util.PhoneNumberUtils
import com.soltetix.sms.text.domain.manager.NotificationManager
import com.soltetix.sms.text.domain.model.Conversation
import com.soltetix.sms.text.domain.repository.ConversationRepository
import com.soltetix.sms.text.domain.repository.MessageRepository
import com.soltetix.sms.text.domain.util.Preferences
import android.app.NotificationManager as SystemNotificationManager

/**
 * Posts the app's notifications through the system: per conversation the unread, unseen messages
 * with "mark read", "reply", "delete" and (for a single number) "call" actions, a notification
 * for each message that failed to send, and the restore progress. A conversation's notifications
 * use its thread id as their id; failed messages use the tag [TAG_FAILED]. A conversation's
 * notification follows its notification settings (else the app's): whether to notify, sound and
 * ringtone, vibration, waking the screen and the quick reply popup.
 */
class NotificationManagerImpl(
    private val context: Context,
    private val conversationRepo: ConversationRepository,
    private val prefs: Preferences,
    private val messageRepo: MessageRepository,
    private val permissionManager: PermissionManagerImpl,
    private val phoneNumberUtils: PhoneNumberUtils
) : NotificationManager {

    /**
     * Used for every post, cancel and channel call, so all of them go through the compat layer.
     */
    private val notificationManager = NotificationManagerCompat.from(context)

    init {
        // Runs once per instance, before update or notifyFailed can post to a channel.
        createChannels()
    }

    override fun update(threadId: Long) {
        // The list is taken once so that the count, the style lines, the delete ids and the last
        // message all describe the same snapshot.
        val messages = messageRepo.getUnreadUnseenMessages(threadId).toList()
        val conversation = conversationRepo.getConversation(threadId)
        // Any reason not to notify cancels the existing notification, so reading the last message
        // or blocking the sender clears what was shown.
        if (messages.isEmpty() || conversation == null || conversation.blocked || !prefs.notifications(threadId).get()) {
            // toInt keeps only the low 32 bits of the thread id; cancel, post and the request
            // codes all use the same Int, so they stay consistent with each other.
            notificationManager.cancel(threadId.toInt())
            return
        }

        // The "me" person is the style's owner; messages added with a null sender are shown as
        // from this person.
        val me = Person.Builder().setName(context.getString(R.string.notification_me)).build()
        // A conversation with exactly one recipient is not a group; zero recipients also counts as
        // one-to-one here.
        val group = conversation.recipients.size > 1
        // Only a group is titled: a one-to-one conversation's messages already carry its name
        val style = NotificationCompat.MessagingStyle(me)
            .setConversationTitle(if (group) conversation.getTitle() else null)
            .setGroupConversation(group)
        // Each unread message becomes one style line; the sender is looked up per message because
        // group messages come from different recipients.
        messages.forEach { message ->
            val sender = if (message.isMe()) null else person(conversation, message.address)
            style.addMessage(message.getSummary(), message.date, sender)
        }

        // The last message in the list supplies the timestamp and the collapsed text, and the
        // number shows the list's size.
        val builder = NotificationCompat.Builder(context, CHANNEL_MESSAGES)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setNumber(messages.size)
            .setWhen(messages.last().date)
            .setStyle(style)
            .setContentTitle(conversation.getTitle())
            .setContentText(messages.last().getSummary())
            .setContentIntent(conversationIntent(threadId))
            .setDeleteIntent(broadcast(MarkSeenReceiver::class.java, threadId) {
                // Swiping the notification away marks the thread seen, which keeps these messages
                // out of the next update's list.
                putExtra(MarkSeenReceiver.EXTRA_THREAD_ID, threadId)
            })
            .addAction(readAction(threadId))

        // Only a one-to-one conversation has an address to call; a group gives null here.
        val address = conversation.recipients.singleOrNull()?.address
        // Reply needs every recipient to be dialable. A group of two dialable numbers gets reply
        // but no call, and a single non-dialable address gets only read and delete.
        val reachable = conversation.recipients.isNotEmpty() &&
                conversation.recipients.all { recipient -> phoneNumberUtils.isReallyDialable(recipient.address) }
        // Actions appear in the order added: read, reply, delete, call.
        if (reachable) builder.addAction(replyAction(threadId))
        // The ids of the messages shown are sent along, so delete removes exactly these messages
        // and not ones that arrived later.
        builder.addAction(deleteAction(threadId, messages.map { message -> message.id }))
        if (address != null && reachable) builder.addAction(callAction(threadId, address))

        // The conversation's own settings (else the app's): the ringtone, else the default sound,
        // and vibration; with neither the notification is silent. From Android 8 the channel
        // decides the sound and the vibration, so there only the silence follows them.
        val sound = prefs.sound(threadId).get()
        // Both flags are read through the thread's preference, so a conversation's own setting
        // takes precedence over the app-wide one.
        val vibration = prefs.vibration(threadId).get()
        // An empty ringtone setting falls back to the system's default notification sound.
        if (sound) builder.setSound(prefs.ringtone(threadId).get().takeIf { it.isNotEmpty() }?.let(Uri::parse)
            ?: Settings.System.DEFAULT_NOTIFICATION_URI)
        // Only the default vibration pattern is requested; there is no custom pattern.
        if (vibration) builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE)
        // Silent only when both are off; with either on the notification may still alert.
        builder.setSilent(!sound && !vibration)

        // A null tag keeps this notification apart from the failed one, which shares the same id
        // under TAG_FAILED.
        post(null, threadId.toInt(), builder)

        // The wake lock is acquired with a timeout and never released by hand, so it ends on its
        // own after WAKE_MILLIS.
        if (prefs.wake(threadId).get()) {
            // The screen-bright wake lock flags are deprecated, hence the suppression.
            @Suppress("DEPRECATION")
            (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
                .newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP, "sms:notification")
                .acquire(WAKE_MILLIS)
        }
        // The popup starts even when post dropped the notification, since it does not depend on
        // the notification permission.
        if (prefs.qkreply(threadId).get()) {
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(Intent(context, ReplyActivity::class.java).putExtra(EXTRA_THREAD_ID, threadId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun notifyFailed(messageId: Long) {
        // An unknown message id does nothing.
        val message = messageRepo.getMessage(messageId) ?: return
        // The thread id comes from the message, so the notification opens and cancels with that
        // conversation.
        val threadId = message.threadId
        val conversation = conversationRepo.getConversation(threadId)
        // Only a missing or blocked conversation stops this post; the per-thread notification
        // setting is not consulted.
        if (conversation == null || conversation.blocked) return

        // No style or actions: tapping opens the conversation, where the failed message can be
        // handled.
        val builder = NotificationCompat.Builder(context, CHANNEL_MESSAGES)
            .setSmallIcon(android.R.drawable.stat_notify_error)
            .setCategory(NotificationCompat.CATEGORY_ERROR)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentTitle(context.getString(R.string.notification_failed_title))
            .setContentText(context.getString(R.string.notification_failed_text, conversation.getTitle()))
            .setContentIntent(conversationIntent(threadId))

        // One failed notification per conversation: a second failure in the same thread replaces
        // the first.
        post(TAG_FAILED, threadId.toInt(), builder)
    }

    override fun cancel(threadId: Long) {
        // Clears both notifications a conversation can have, the messages one with no tag and the
        // failed one.
        notificationManager.cancel(threadId.toInt())
        notificationManager.cancel(TAG_FAILED, threadId.toInt())
    }

    /**
     * The builder is returned, not posted; the caller posts it and updates it while the restore
     * runs.
     */
    override fun getNotificationForBackup(): NotificationCompat.Builder =
        NotificationCompat.Builder(context, CHANNEL_BACKUP)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentTitle(context.getString(R.string.notification_backup_restoring))
            .setShowWhen(false)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setProgress(0, 0, true)

    /** Posts [builder] unless the user has turned the app's notifications off. */
    private fun post(tag: String?, id: Int, builder: NotificationCompat.Builder) {
        // Both the runtime permission and the user's app-level switch are checked; if either
        // fails, the post is skipped without error.
        if (!permissionManager.hasNotifications() || !notificationManager.areNotificationsEnabled()) return
        try {
            // Posting under the same tag and id replaces the existing notification instead of
            // adding another.
            notificationManager.notify(tag, id, builder.build())
        } catch (denied: SecurityException) {
            // The permission was revoked between the check and the post.
        }
    }

    private fun createChannels() {
        // Channels exist only from Android 8; earlier versions use the builder's priority, sound
        // and defaults instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // Creating a channel that already exists does not change its importance or the user's
        // settings; only the name is updated.
        val messages = NotificationChannel(CHANNEL_MESSAGES, context.getString(R.string.notification_channel_messages),
            SystemNotificationManager.IMPORTANCE_HIGH).apply {
            enableLights(true)
            enableVibration(true)
        }
        // Low importance makes the restore progress show without sound or heads-up.
        val backup = NotificationChannel(CHANNEL_BACKUP, context.getString(R.string.notification_channel_backup),
            SystemNotificationManager.IMPORTANCE_LOW).apply {
            setShowBadge(false)
        }
        // Both channels are registered in one call.
        notificationManager.createNotificationChannels(listOf(messages, backup))
    }

    /** The sender of a received message, named as in the conversation's recipients. */
    private fun person(conversation: Conversation, address: String): Person {
        // Addresses are compared through phoneNumberUtils, so differently formatted forms of the
        // same number still match a recipient.
        val recipient = conversation.recipients.firstOrNull { recipient -> phoneNumberUtils.compare(recipient.address, address) }
        // The key is the raw address, so messages from the same sender group under one person even
        // when no recipient matched and the name falls back to the address.
        return Person.Builder()
            .setName(recipient?.getDisplayName() ?: address)
            .setKey(address)
            .build()
    }

    /** Opens the conversation in the compose screen. */
    private fun conversationIntent(threadId: Long): PendingIntent {
        // CLEAR_TOP brings an already open compose screen to the front instead of stacking a new
        // one.
        val intent = Intent(Intent.ACTION_VIEW)
            .setComponent(ComponentName(context, COMPOSE_ACTIVITY))
            .putExtra(EXTRA_THREAD_ID, threadId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code per thread: the Intents share an action and component, so without it all
        // conversations would share one PendingIntent.
        return PendingIntent.getActivity(context, threadId.toInt(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Marks the whole thread read without opening any screen.
     */
    private fun readAction(threadId: Long): NotificationCompat.Action {
        val intent = broadcast(MarkReadReceiver::class.java, threadId) {
            putExtra(MarkReadReceiver.EXTRA_THREAD_ID, threadId)
        }
        return NotificationCompat.Action.Builder(R.drawable.ic_check, context.getString(R.string.notification_action_read),
            intent)
            .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_MARK_AS_READ)
            .setShowsUserInterface(false)
            .build()
    }

    /**
     * Only added by update when every recipient is dialable.
     */
    private fun replyAction(threadId: Long): NotificationCompat.Action {
        // The typed text is stored in the results bundle under KEY_BODY, which the receiver reads.
        val remoteInput = RemoteInput.Builder(RemoteMessagingReceiver.KEY_BODY)
            .setLabel(context.getString(R.string.notification_reply_hint))
            .build()
        // The remote input fills in the reply text, so this intent has to stay mutable.
        val intent = PendingIntent.getBroadcast(context, threadId.toInt(),
            Intent(context, RemoteMessagingReceiver::class.java).putExtra(RemoteMessagingReceiver.EXTRA_THREAD_ID, threadId),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        // Generated replies let the system suggest answers for this action.
        return NotificationCompat.Action.Builder(android.R.drawable.ic_menu_send,
            context.getString(R.string.notification_action_reply), intent)
            .addRemoteInput(remoteInput)
            .setAllowGeneratedReplies(true)
            .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY)
            .setShowsUserInterface(false)
            .build()
    }

    /**
     * The message ids travel as a long array extra.
     */
    private fun deleteAction(threadId: Long, messageIds: List<Long>): NotificationCompat.Action {
        val intent = broadcast(DeleteMessagesReceiver::class.java, threadId) {
            putExtra(DeleteMessagesReceiver.EXTRA_THREAD_ID, threadId)
            putExtra(DeleteMessagesReceiver.EXTRA_MESSAGE_IDS, messageIds.toLongArray())
        }
        return NotificationCompat.Action.Builder(R.drawable.ic_delete, context.getString(R.string.notification_action_delete),
            intent)
            .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_DELETE)
            .setShowsUserInterface(false)
            .build()
    }

    /** Opens the dialer with [address]; the user places the call. */
    private fun callAction(threadId: Long, address: String): NotificationCompat.Action {
        // ACTION_DIAL only fills the dialer, so no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", address, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Same request code as the compose intent, but a different action keeps the two
        // PendingIntents distinct.
        val pendingIntent = PendingIntent.getActivity(context, threadId.toInt(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        return NotificationCompat.Action.Builder(R.drawable.ic_call, context.getString(R.string.notification_action_call),
            pendingIntent)
            .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_CALL)
            .build()
    }

    /** An explicit, immutable broadcast to [receiver], one per conversation. */
    private fun broadcast(receiver: Class<*>, threadId: Long, extras: Intent.() -> Unit): PendingIntent =
        PendingIntent.getBroadcast(context, threadId.toInt(), Intent(context, receiver).apply(extras),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    /**
     * The channel ids and the tag are public for other callers; the remaining constants are
     * private.
     */
    companion object {

        /** New messages and messages that failed to send. */
        const val CHANNEL_MESSAGES = "notifications_default"

        /** The progress of a backup restore. */
        const val CHANNEL_BACKUP = "notifications_backup_restore"

        /** The tag of the notification of a conversation's failed message. */
        const val TAG_FAILED = "failed"

        // The extra key for the thread id in the compose and quick-reply intents.
        private const val EXTRA_THREAD_ID = "threadId"

        /** How long a notification keeps the screen on. */
        private const val WAKE_MILLIS = 5000L

        // The activity is referenced by class name, without an import.
        private const val COMPOSE_ACTIVITY = "com.soltetix.sms.text.app.feature.compose.ComposeActivity"

    }

}

/*
 * Keeps the launcher in step with the conversations: it publishes one dynamic shortcut for each
 * top conversation and broadcasts the unread count for the launcher icon's badge. Both methods
 * read the repositories each time they are called and push a complete value. The badge is a full
 * count, and the shortcuts replace the whole earlier set, so calling either again after a change
 * is enough.
 */
package com.soltetix.sms.text.app.common.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.soltetix.sms.text.domain.manager.ShortcutManager
import com.soltetix.sms.text.domain.repository.ConversationRepository
import com.soltetix.sms.text.domain.repository.MessageRepository

/**
 * The launcher shortcuts (one per top conversation, opening it in the compose screen) and the
 * unread count on the app's icon. Launchers read the count from the badge broadcast many of them
 * listen to; the others show the notification dots of the unread conversations instead.
 */
class ShortcutManagerImpl(
    private val context: Context,
    private val conversationRepo: ConversationRepository,
    private val messageRepo: MessageRepository
) : ShortcutManager {

    /**
     * The broadcast names the launcher activity, so a package without a launch intent sends
     * nothing.
     */
    override fun updateBadge() {
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component ?: return
        // The count is a Long and the extra an Int: 3,000,000,000 becomes Int.MAX_VALUE and a
        // negative count becomes 0.
        val count = messageRepo.getUnreadCount().coerceIn(0, Int.MAX_VALUE.toLong()).toInt()
        context.sendBroadcast(Intent(ACTION_BADGE_COUNT_UPDATE)
            .putExtra(EXTRA_BADGE_COUNT, count)
            .putExtra(EXTRA_BADGE_PACKAGE, launcher.packageName)
            .putExtra(EXTRA_BADGE_CLASS, launcher.className))
    }

    override fun updateShortcuts() {
        // A reported maximum of zero or less falls back to DEFAULT_MAX_SHORTCUTS.
        val max = ShortcutManagerCompat.getMaxShortcutCountPerActivity(context).takeIf { it > 0 } ?: DEFAULT_MAX_SHORTCUTS
        // Blank titles are dropped before taking the maximum, so they do not use up slots. The
        // conversation id is the shortcut id, so the same conversation keeps its shortcut across
        // updates.
        val shortcuts = conversationRepo.getTopConversations()
            .filter { conversation -> conversation.getTitle().isNotBlank() }
            .take(max)
            .mapIndexed { rank, conversation ->
                ShortcutInfoCompat.Builder(context, conversation.id.toString())
                    .setShortLabel(conversation.getTitle())
                    .setLongLived(true)
                    .setRank(rank)
                    .setIntent(Intent(Intent.ACTION_VIEW)
                        .setComponent(ComponentName(context, COMPOSE_ACTIVITY))
                        .putExtra(EXTRA_THREAD_ID, conversation.id)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                    .build()
            }
        // Replaces every dynamic shortcut, so conversations that left the top list lose theirs.
        ShortcutManagerCompat.setDynamicShortcuts(context, shortcuts)
    }

    companion object {

        private const val ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE"
        private const val EXTRA_BADGE_COUNT = "badge_count"
        private const val EXTRA_BADGE_PACKAGE = "badge_count_package_name"
        private const val EXTRA_BADGE_CLASS = "badge_count_class_name"

        private const val DEFAULT_MAX_SHORTCUTS = 4

        private const val EXTRA_THREAD_ID = "threadId"

        private const val COMPOSE_ACTIVITY = "com.soltetix.sms.text.app.feature.compose.ComposeActivity"

    }

}

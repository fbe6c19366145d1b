package com.soltetix.sms.text.data.migration

import android.content.Context
import com.soltetix.sms.text.data.blocking.SmsBlockingClient
import com.soltetix.sms.text.domain.repository.ConversationRepository
import com.soltetix.sms.text.domain.util.Preferences
import timber.log.Timber

/**
 * Upgrades the app's stored state once per app version, at launch, after Realm is set up. The
 * version reached is kept in the app's preference file.
 */
class Migration(
    private val context: Context,
    private val conversationRepo: ConversationRepository,
    private val prefs: Preferences,
    private val smsBlockingClient: SmsBlockingClient
) {

    fun performMigration() {
        val preferences = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
        val version = preferences.getInt(KEY_VERSION, 0)
        if (version >= CURRENT_VERSION) return

        try {
            if (version < 1) moveBlockedConversationsToBlockList()
            preferences.edit().putInt(KEY_VERSION, CURRENT_VERSION).apply()
        } catch (e: Exception) {
            Timber.w(e, "Migration from version %d failed", version)
        }
    }

    /**
     * Conversations blocked before the app kept a list of blocked numbers: their recipients'
     * numbers go to the SMS blocking client, so that new messages from them are blocked too.
     */
    private fun moveBlockedConversationsToBlockList() {
        val addresses = conversationRepo.getBlockedConversations()
            .flatMap { conversation -> conversation.recipients }
            .map { recipient -> recipient.address }
            .filter { address -> address.isNotBlank() }
            .distinct()
        if (addresses.isNotEmpty()) smsBlockingClient.block(addresses).blockingAwait()
    }

    companion object {
        /** The preference file that also holds [Preferences]. */
        private const val PREFERENCES_FILE = "color_message"
        private const val KEY_VERSION = "migrationVersion"
        private const val CURRENT_VERSION = 1
    }

}

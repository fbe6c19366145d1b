package com.soltetix.sms.text.app.common

import android.app.Activity
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.Telephony
import com.soltetix.sms.text.app.common.util.NotificationManagerImpl
import com.soltetix.sms.text.data.manager.PermissionManagerImpl
import timber.log.Timber

/**
 * Starts the app's screens and the system screens it hands over to. It holds the application
 * context, so what it starts from there runs in a new task; the calls that take an activity start
 * from that activity.
 *
 * The app's screens are named by class name, so that this class does not depend on every screen
 * class being built with it.
 */
class Navigator(
    val context: Context,
    val notificationManager: NotificationManagerImpl,
    val permissionManager: PermissionManagerImpl
) {

    /** Returns to the conversation list, closing the screens above it. */
    fun showMainActivity(activity: Activity) {
        val intent = screen(activity, MAIN)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
        activity.finish()
    }

    /** Asks the user to make this app the default SMS app. */
    fun showDefaultSmsDialog(activity: Activity) = openScreen(activity)

    /** A new conversation, with [body] and [images] ready to send when given. */
    fun showCompose(body: String? = null, images: List<Uri>? = null) {
        val intent = screen(context, COMPOSE).putExtra(Intent.EXTRA_TEXT, body)
        if (!images.isNullOrEmpty()) {
            intent.action = Intent.ACTION_SEND_MULTIPLE
            intent.type = "image/*"
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(images))
        }
        start(intent)
    }

    /** The conversation [threadId], with [query] highlighted when given. */
    fun showConversation(threadId: Long, query: String? = null) {
        start(screen(context, COMPOSE).putExtra("threadId", threadId).putExtra("query", query))
    }

    fun showConversationInfo(threadId: Long) = start(screen(context, CONVERSATION_INFO).putExtra("threadId", threadId))

    /** The image or video of MMS part [partId], full screen. */
    fun showGallery(partId: Long) = start(screen(context, GALLERY).putExtra("partId", partId))

    fun showBlockedConversations() = start(screen(context, BLOCKING))

    fun showScheduled() = start(screen(context, SCHEDULED))

    fun showSettings() = start(screen(context, SETTINGS))

    fun showBackup() = start(screen(context, BACKUP))

    fun showLanguages() = start(screen(context, LANGUAGE))

    /** The notification settings of conversation [threadId], or the app's when it is 0. */
    fun showNotificationSettings(threadId: Long = 0) =
        start(screen(context, NOTIFICATION_PREFS).putExtra("threadId", threadId))

    /** Calls [address]: directly with the call permission, else through the dialer. */
    fun makePhoneCall(address: String) {
        val action = if (permissionManager.hasCalling()) Intent.ACTION_CALL else Intent.ACTION_DIAL
        start(Intent(action, Uri.parse("tel:$address")))
    }

    /** Adds [address] to the contacts, in the contacts app. */
    fun addContact(address: String) {
        val intent = Intent(Intent.ACTION_INSERT)
            .setType(ContactsContract.Contacts.CONTENT_TYPE)
            .putExtra(ContactsContract.Intents.Insert.PHONE, address)
        start(intent)
    }

    /** The contact [lookupKey], in the contacts app. */
    fun showContact(lookupKey: String) {
        val uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey)
        start(Intent(Intent.ACTION_VIEW, uri))
    }

    private fun screen(from: Context, className: String): Intent =
        Intent().setComponent(ComponentName(from.packageName, className))

    /** Starts [intent] from the application context; with no app to take it, nothing opens. */
    private fun start(intent: Intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            Timber.w(e)
        }
    }

    companion object {
        private const val PACKAGE = "com.soltetix.sms.text.app.feature"
        private const val MAIN = "$PACKAGE.main.MainActivity"
        private const val COMPOSE = "$PACKAGE.compose.ComposeActivity"
        private const val CONVERSATION_INFO = "$PACKAGE.conversationinfo.ConversationInfoActivity"
        private const val GALLERY = "$PACKAGE.gallery.GalleryActivity"
        private const val BLOCKING = "$PACKAGE.blocking.BlockingActivity"
        private const val SCHEDULED = "$PACKAGE.scheduled.ScheduledActivity"
        private const val SETTINGS = "$PACKAGE.settings.SettingsActivity"
        private const val BACKUP = "$PACKAGE.backup.BackupActivity"
        private const val LANGUAGE = "$PACKAGE.language.LanguageActivity"
        private const val NOTIFICATION_PREFS = "$PACKAGE.notificationprefs.NotificationPrefsActivity"

        /** Request code of the default SMS app request; its result comes back to the activity. */
        const val REQUEST_DEFAULT_SMS = 42389

        /**
         * Asks the user to make this app the default SMS app: the SMS role request from Android 10,
         * the system's change-default dialog before.
         */
        @JvmStatic
        fun openScreen(activity: Activity) {
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity.getSystemService(RoleManager::class.java)?.createRequestRoleIntent(RoleManager.ROLE_SMS)
            } else {
                Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                    .putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, activity.packageName)
            } ?: return
            try {
                activity.startActivityForResult(intent, REQUEST_DEFAULT_SMS)
            } catch (e: ActivityNotFoundException) {
                Timber.w(e)
            }
        }
    }
}

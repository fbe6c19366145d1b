/*
 * Redraws every instance of the widget when the app broadcasts a data change. Other broadcasts go
 * through the standard AppWidgetProvider dispatch. onUpdate counts unread conversations once, then
 * builds the views for each widget id. Each widget's list is bound to WidgetService, which builds
 * the rows. Row clicks combine the provider's compose template with each row's fill-in intent.
 */
package com.soltetix.sms.text.app.feature.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import com.soltetix.sms.text.R
import com.soltetix.sms.text.data.manager.WidgetManagerImpl
import com.soltetix.sms.text.domain.repository.ConversationRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import timber.log.Timber

/**
 * The home-screen widget: the inbox conversations (served by [WidgetService]) under a header with
 * the number of unread conversations. The header opens the app and a row opens its conversation.
 * [WidgetManagerImpl] asks it to redraw when the conversations change.
 */
class WidgetProvider : AppWidgetProvider() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WidgetProviderEntryPoint {
        /**
         * Needed because the provider is not injected; the repository is taken from the
         * application's singleton component on each count.
         */
        fun getConversationRepository(): ConversationRepository
    }

    companion object {
        /**
         * The compose screen is targeted by its class name, through a ComponentName.
         */
        private const val COMPOSE = "com.soltetix.sms.text.app.feature.compose.ComposeActivity"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // This action is handled fully here and super is skipped, so the base class never sees it.
        if (intent.action == WidgetManagerImpl.ACTION_NOTIFY_DATASET_CHANGED) {
            val manager = AppWidgetManager.getInstance(context)
            val ids = manager.getAppWidgetIds(ComponentName(context, WidgetProvider::class.java))
            if (ids.isNotEmpty()) {
                // Refreshes the header and rebinding; the next call makes the list's factory
                // reload through onDataSetChanged.
                onUpdate(context, manager, ids)
                @Suppress("DEPRECATION")
                manager.notifyAppWidgetViewDataChanged(ids, R.id.conversations)
            }
            return
        }
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Counted once and shared by all widget ids.
        val unread = unreadCount(context)
        appWidgetIds.forEach { id -> appWidgetManager.updateAppWidget(id, remoteViews(context, id, unread)) }
    }

    private fun remoteViews(context: Context, appWidgetId: Int, unread: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget)

        // Each widget gets its own service intent, told apart by its data
        val serviceIntent = Intent(context, WidgetService::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // The intent, extras included, becomes its own data URI. Widgets 7 and 9 thus get intents
        // that differ in data and are not treated as equal, so each widget gets its own list
        // binding.
        serviceIntent.data = Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME))
        @Suppress("DEPRECATION")
        views.setRemoteAdapter(R.id.conversations, serviceIntent)
        // Shown whenever the factory reports no rows, including after a failed load.
        views.setEmptyView(R.id.conversations, R.id.widget_empty)

        // With 3 unread the header shows the formatted string with 3; with 0 the text is cleared
        // and the view hidden.
        views.setTextViewText(R.id.widget_unread, if (unread > 0) context.getString(R.string.widget_unread, unread) else "")
        views.setViewVisibility(R.id.widget_unread, if (unread > 0) View.VISIBLE else View.GONE)

        // Without a launch intent the header is left without a click action.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (launchIntent != null) {
            val launch = PendingIntent.getActivity(context, 0, launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(R.id.widget_header, launch)
        }

        // Rows fill in their "threadId"; the template must stay mutable to take it
        val composeIntent = Intent().setComponent(ComponentName(context.packageName, COMPOSE))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 1 keeps this template apart from the header's intent. It must be mutable so
        // each row's threadId can be merged into it.
        val template = PendingIntent.getActivity(context, 1, composeIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        views.setPendingIntentTemplate(R.id.conversations, template)
        return views
    }

    /** The number of unread inbox conversations; 0 when they cannot be read. */
    private fun unreadCount(context: Context): Int = try {
        // Only conversations whose unread flag is set are counted.
        EntryPointAccessors.fromApplication(context.applicationContext, WidgetProviderEntryPoint::class.java)
            .getConversationRepository()
            .getConversations(false)
            .count { conversation -> conversation.unread }
    } catch (e: Exception) {
        Timber.w(e)
        // Any failure is logged and gives 0, which hides the unread header.
        0
    }
}

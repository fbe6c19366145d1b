/*
 * Loads the conversations from the repository whenever the widget host reports changed data, and
 * keeps that snapshot in one field. getCount, getViewAt and getItemId all read that snapshot, so
 * rows always match the last load. A failed load leaves the list empty, and the widget then shows
 * its empty view. Each row is built from scratch with the title and snippet in bold for unread
 * conversations.
 */
package com.soltetix.sms.text.app.feature.widget

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.util.DateFormatter
import com.soltetix.sms.text.domain.model.Conversation
import com.soltetix.sms.text.domain.repository.ConversationRepository
import com.soltetix.sms.text.domain.util.Preferences

/**
 * The rows of the home-screen widget: the inbox conversations (unread ones first when the user
 * asked for that), each with its initial, title, snippet and date; unread ones in bold. A row's
 * fill-in intent carries the conversation's "threadId", which the widget's click template opens.
 */
class WidgetAdapter(
    val context: Context,
    private val conversationRepo: ConversationRepository,
    private val dateFormatter: DateFormatter,
    private val prefs: Preferences
) : RemoteViewsService.RemoteViewsFactory {

    /** Detached copies, so the rows can be built off the main thread. */
    private var conversations: List<Conversation> = emptyList()

    override fun onCreate() = Unit

    override fun onDataSetChanged() {
        // unreadAtTop is read on every refresh, so a change to that setting applies at the next
        // refresh.
        conversations = try {
            conversationRepo.getConversationsMessages(prefs.unreadAtTop.get())
        } catch (e: Exception) {
            // Any failure gives no rows rather than an error in the widget host.
            emptyList()
        }
    }

    override fun onDestroy() {
        conversations = emptyList()
    }

    override fun getCount(): Int = conversations.size

    override fun getViewAt(position: Int): RemoteViews {
        // A position past the end of the snapshot gets the loading layout instead of throwing.
        val conversation = conversations.getOrNull(position)
            ?: return RemoteViews(context.packageName, R.layout.widget_loading)
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_list_item)
        val title = conversation.getTitle()

        // The first letter or digit, upper-cased: "ann" gives "A", "+1 555" gives "1", and a title
        // with neither gives an empty initial.
        remoteViews.setTextViewText(R.id.initial, title.firstOrNull { it.isLetterOrDigit() }?.uppercase() ?: "")
        // The placeholder shows only when the title has no letter, for example a bare number such
        // as "+1 555".
        remoteViews.setViewVisibility(R.id.placeholder, if (title.any { it.isLetter() }) View.GONE else View.VISIBLE)
        remoteViews.setViewVisibility(R.id.photo, View.GONE)
        remoteViews.setViewVisibility(R.id.ivProfile, View.GONE)
        remoteViews.setTextViewText(R.id.title, bold(title, conversation.unread))
        remoteViews.setTextViewText(R.id.snippet, bold(conversation.snippet ?: "", conversation.unread))
        remoteViews.setTextViewText(R.id.date, dateFormatter.getConversationTimestamp(conversation.date))

        // Merged by the system into the provider's click template, so the row opens its own
        // conversation. It is set on four views so a tap on any part of the row works.
        val fillInIntent = Intent().putExtra("threadId", conversation.id)
        remoteViews.setOnClickFillInIntent(R.id.avatar, fillInIntent)
        remoteViews.setOnClickFillInIntent(R.id.title, fillInIntent)
        remoteViews.setOnClickFillInIntent(R.id.snippet, fillInIntent)
        remoteViews.setOnClickFillInIntent(R.id.date, fillInIntent)
        return remoteViews
    }

    private fun bold(text: String, bold: Boolean): CharSequence {
        if (!bold) return text
        val spannable = SpannableString(text)
        // The span covers the whole text; an empty text gets an empty 0..0 span.
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    override fun getLoadingView(): RemoteViews = RemoteViews(context.packageName, R.layout.widget_loading)

    /**
     * Two layouts: the list row and the loading layout.
     */
    override fun getViewTypeCount(): Int = 2

    /**
     * The conversation id serves as the stable id; the position is used only when the snapshot has
     * no row there.
     */
    override fun getItemId(position: Int): Long = conversations.getOrNull(position)?.id ?: position.toLong()

    override fun hasStableIds(): Boolean = true
}

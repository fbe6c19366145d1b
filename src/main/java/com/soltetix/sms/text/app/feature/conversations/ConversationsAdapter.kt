package com.soltetix.sms.text.app.feature.conversations

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.Navigator
import com.soltetix.sms.text.app.common.base.QkRealmAdapter
import com.soltetix.sms.text.app.common.base.QkViewHolder
import com.soltetix.sms.text.app.common.getThemeColorSecondary
import com.soltetix.sms.text.app.common.util.DateFormatter
import com.soltetix.sms.text.data.util.PhoneNumberUtils
import com.soltetix.sms.text.databinding.ConversationListItemBinding
import com.soltetix.sms.text.domain.model.Conversation
import com.soltetix.sms.text.domain.repository.MessageRepository
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import unnamed.AdapterClickListener
import unnamed.AdapterItemLongClickListener

/**
 * The conversation list of the main screen (inbox or archive). A click opens the conversation
 * through [clicks]; a long press selects it, and while anything is selected a click selects or
 * deselects too. Selected rows are highlighted and show a check instead of the avatar.
 */
class ConversationsAdapter(
    @JvmField val context: Context,
    private val dateFormatter: DateFormatter,
    private val navigator: Navigator,
    private val messageRepo: MessageRepository,
    private val phoneNumberUtils: PhoneNumberUtils
) : QkRealmAdapter<Conversation>() {

    /** Each click on a row out of selection: the conversation's id and the text to highlight in it. */
    val clicks: Subject<Pair<Long, String?>> = PublishSubject.create()

    /** The selection as it changes; the same as [selectionChanges]. */
    val pages: Subject<List<Long>> get() = selectionChanges

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.conversation_list_item, parent, false)
        val binding = ConversationListItemBinding.bind(view)
        view.tag = binding
        val holder = QkViewHolder(view)
        binding.contactAvatar.setImageResource(R.drawable.ic_check)
        binding.root.setOnClickListener(AdapterClickListener(this, holder, 2, binding))
        binding.root.setOnLongClickListener(AdapterItemLongClickListener(this, holder, binding, 1))
        return holder
    }

    override fun onBindViewHolder(holder: QkViewHolder, position: Int) {
        val conversation = getItem(position) ?: return
        val binding = holder.itemView.tag as ConversationListItemBinding
        val unread = conversation.unread

        binding.avatar.recipients = conversation.recipients
        binding.contactName.text = conversation.getTitle()
        binding.contactName.setTypeface(null, if (unread) Typeface.BOLD else Typeface.NORMAL)
        binding.date.text = conversation.date.takeIf { it > 0 }?.let(dateFormatter::getConversationTimestamp)
        binding.snippet.text = when {
            conversation.draft.isNotEmpty() -> context.getString(R.string.main_draft) + ": " + conversation.draft
            conversation.me -> context.getString(R.string.main_snippet_you, conversation.snippet ?: "")
            else -> conversation.snippet
        }
        binding.snippet.setTypeface(null, if (unread) Typeface.BOLD else Typeface.NORMAL)
        binding.badge.visibility = if (conversation.pinned) View.VISIBLE else View.GONE
        binding.status.visibility = if (unread) View.VISIBLE else View.GONE
        bindSelection(binding, conversation.id)
    }

    override fun getItemId(position: Int): Long = getItem(position)?.id ?: RecyclerView.NO_ID

    /**
     * What a click on [conversation] passes on besides its id: the text to highlight when it
     * opens. The plain list has none, so this is null.
     */
    fun conversationInfo(conversation: Conversation): String? = null

    private fun bindSelection(binding: ConversationListItemBinding, id: Long) {
        val selected = isSelected(id)
        binding.content.setBackgroundColor(if (selected) getThemeColorSecondary(context) and 0x33FFFFFF else 0)
        binding.contactAvatar.visibility = if (selected) View.VISIBLE else View.GONE
        binding.avatar.visibility = if (selected) View.INVISIBLE else View.VISIBLE
    }
}

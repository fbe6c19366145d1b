/*
 * Draws each blocked conversation with its avatar, title, addresses, timestamp and block reason,
 * and highlights the selected ones. Click and long-press listeners are attached once per created
 * holder, given the holder and binding. Each bind only refreshes the content. The highlight is
 * worked out again on every bind, so a full refresh after a selection change redraws it.
 */
package com.soltetix.sms.text.app.feature.blocking.messages

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.base.QkRealmAdapter
import com.soltetix.sms.text.app.common.base.QkViewHolder
import com.soltetix.sms.text.app.common.getThemeColorSecondary
import com.soltetix.sms.text.app.common.util.DateFormatter
import com.soltetix.sms.text.app.common.util.extensions.setVisible
import com.soltetix.sms.text.databinding.BlockedListItemBinding
import com.soltetix.sms.text.domain.model.Conversation
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import unnamed.AdapterClickListener
import unnamed.AdapterItemLongClickListener

/**
 * The blocked conversations. A click emits the conversation's id on [clicks]; a long press
 * selects it, and while any is selected a click selects or deselects instead. Selected rows are
 * highlighted.
 */
class BlockedMessagesAdapter(
    @JvmField val context: Context,
    private val dateFormatter: DateFormatter
) : QkRealmAdapter<Conversation>() {

    /**
     * Being a PublishSubject, it gives clicks only to subscribers present at that moment; nothing
     * is replayed.
     */
    @JvmField
    val clicks: Subject<Long> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.blocked_list_item, parent, false)
        val binding = BlockedListItemBinding.bind(view)
        val holder = QkViewHolder(view)

        view.setOnClickListener(AdapterClickListener(this, holder, 0, binding))
        view.setOnLongClickListener(AdapterItemLongClickListener(this, holder, binding, 0))

        return holder
    }

    override fun onBindViewHolder(holder: QkViewHolder, position: Int) {
        // A position with no item leaves the row as it was.
        val conversation = getItem(position) ?: return
        val binding = BlockedListItemBinding.bind(holder.itemView)

        highlight(binding, conversation.id)
        binding.groupAvatarView.recipients = conversation.recipients
        binding.materialTextView4.text = conversation.getTitle()
        // Addresses are joined with the default separator, so two recipients a and b show as "a,
        // b".
        binding.materialTextView.text = conversation.recipients.joinToString { recipient -> recipient.address }
        binding.materialTextView2.text = dateFormatter.getConversationTimestamp(conversation.date)
        binding.materialTextView3.text = conversation.blockReason
        // Hidden when the reason is null, empty or only whitespace.
        binding.materialTextView3.setVisible(!conversation.blockReason.isNullOrBlank())
    }

    /** Colour 0, transparent, clears the highlight of a row that is not selected. */
    private fun highlight(binding: BlockedListItemBinding, id: Long) {
        binding.constraintLayout2.setBackgroundColor(if (isSelected(id)) getThemeColorSecondary(context) else 0)
    }
}

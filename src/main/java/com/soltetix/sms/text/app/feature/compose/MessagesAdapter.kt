package com.soltetix.sms.text.app.feature.compose

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.color.MaterialColors
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.base.QkRealmAdapter
import com.soltetix.sms.text.app.common.base.QkViewHolder
import com.soltetix.sms.text.app.common.getThemeColorPrimary
import com.soltetix.sms.text.app.common.getThemeColorSecondary
import com.soltetix.sms.text.app.common.util.DateFormatter
import com.soltetix.sms.text.app.common.util.extensions.setVisible
import com.soltetix.sms.text.app.common.widget.TightTextView
import com.soltetix.sms.text.app.feature.compose.part.PartsAdapter
import com.soltetix.sms.text.data.compat.SubscriptionManagerCompat
import com.soltetix.sms.text.data.util.PhoneNumberUtils
import com.soltetix.sms.text.databinding.MessageListItemInBinding
import com.soltetix.sms.text.databinding.MessageListItemOutBinding
import com.soltetix.sms.text.domain.model.Conversation
import com.soltetix.sms.text.domain.model.Message
import com.soltetix.sms.text.domain.model.Recipient
import com.soltetix.sms.text.domain.util.Preferences
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import io.realm.RealmResults
import javax.inject.Provider
import unnamed.AdapterClickListener
import unnamed.AdapterItemLongClickListener

/**
 * The messages of a conversation, received ones on one side and the user's own on the other, each
 * with its MMS parts (through a [PartsAdapter] per row). Consecutive messages of the same side are
 * grouped into one run of bubbles; the time shows above a message that starts a new run, or when
 * a tap expands it. A long press selects a message; while some are selected, taps select too.
 */
class MessagesAdapter(
    private val subscriptionManager: SubscriptionManagerCompat,
    @JvmField val context: Context,
    private val dateFormatter: DateFormatter,
    private val partsAdapterProvider: Provider<PartsAdapter>,
    private val phoneNumberUtils: PhoneNumberUtils,
    private val prefs: Preferences
) : QkRealmAdapter<Message>() {

    /** The conversation and its messages shown, as the screen's state holds them. */
    var data: Pair<Conversation, RealmResults<Message>>? = null

    /** Emits the id of each message tapped outside selection. */
    val clicks: Subject<Long> = PublishSubject.create()

    /** Emits the id of each MMS part tapped. */
    val partClicks: Subject<Long> = PublishSubject.create()

    /** Emits the id of each message long-pressed (which also selects it). */
    val longClicks: Subject<Long> = PublishSubject.create()

    /** Emits the id of a message whose delayed sending the user cancels. */
    val cancelSending: Subject<Long> = PublishSubject.create()

    /** Emits the id of a failed message the user taps to send again. */
    val resendClicks: Subject<Long> = PublishSubject.create()

    /** Emits the id of a message whose text the user long-presses, to copy it. */
    val copyClicks: Subject<Long> = PublishSubject.create()

    /** The recipient of the conversation each address belongs to, looked up once per address. */
    val contactCache = HashMap<String, Recipient?>()

    /** The id of the message that the current search result points at, or -1. */
    var highlight: Long = -1L

    /** Per message id, whether the user expanded its details (the time and status) by a tap. */
    val expanded = HashMap<Long, Boolean>()

    override fun getItemViewType(position: Int): Int = if (getItem(position)?.isMe() == true) VIEW_TYPE_OUT else VIEW_TYPE_IN

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val partsAdapter = partsAdapterProvider.get()
        // Each row has its own parts list and binders; their taps all come out of partClicks.
        partsAdapter.clicks.subscribe(partClicks::onNext)

        return if (viewType == VIEW_TYPE_OUT) {
            val view = inflater.inflate(R.layout.message_list_item_out, parent, false)
            val binding = MessageListItemOutBinding.bind(view)
            val holder = MessageViewHolder(view, binding.messageText, binding.mmsPart, binding.statusFrame, partsAdapter, null, binding)
            setUpParts(binding.mmsPart, partsAdapter)
            setUpClicks(holder)
            view.setOnClickListener(AdapterClickListener(holder, this, binding, 3))
            view.setOnLongClickListener(longClick(holder, AdapterItemLongClickListener(holder, this, binding, 2)))
            binding.statusImage.setOnClickListener { messageAt(holder)?.let { message -> resendClicks.onNext(message.id) } }
            binding.progressBar.setOnClickListener { messageAt(holder)?.let { message -> cancelSending.onNext(message.id) } }
            holder
        } else {
            val view = inflater.inflate(R.layout.message_list_item_in, parent, false)
            val binding = MessageListItemInBinding.bind(view)
            val holder = MessageViewHolder(view, binding.messageText, binding.mmsPart, binding.contentFrame, partsAdapter, binding, null)
            setUpParts(binding.mmsPart, partsAdapter)
            setUpClicks(holder)
            view.setOnClickListener(AdapterClickListener(holder, this, binding, 4))
            view.setOnLongClickListener(longClick(holder, AdapterItemLongClickListener(holder, this, binding, 3)))
            holder
        }
    }

    private fun setUpParts(list: androidx.recyclerview.widget.RecyclerView, partsAdapter: PartsAdapter) {
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = partsAdapter
        list.isNestedScrollingEnabled = false
    }

    /**
     * [selection], the first commit's listener, selects the row; the press then names the message
     * for the context menu's items and is not consumed, so it goes on to open that menu.
     */
    private fun longClick(holder: QkViewHolder, selection: View.OnLongClickListener) = View.OnLongClickListener { view ->
        selection.onLongClick(view)
        messageAt(holder)?.let { message -> longClicks.onNext(message.id) }
        false
    }

    private fun messageAt(holder: QkViewHolder): Message? {
        val position = holder.bindingAdapterPosition
        return if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) null else getItem(position)
    }

    private fun setUpClicks(holder: MessageViewHolder) {
        holder.messageText.setOnClickListener { holder.itemView.performClick() }
        holder.messageText.setOnLongClickListener {
            val message = messageAt(holder) ?: return@setOnLongClickListener false
            // While selecting, a long press on the text selects like one on the row.
            if (selection.isNotEmpty()) return@setOnLongClickListener holder.itemView.performLongClick()
            copyClicks.onNext(message.id)
            true
        }
    }

    override fun onBindViewHolder(holder: QkViewHolder, position: Int) {
        holder as MessageViewHolder
        val message = getItem(position) ?: return
        val previous = if (position > 0) getItem(position - 1) else null
        val next = if (position < itemCount - 1) getItem(position + 1) else null

        val canGroupWithPrevious = BubbleUtils.canGroup(message, previous)
        val canGroupWithNext = BubbleUtils.canGroup(message, next)
        val isExpanded = expanded[message.id] == true

        // The selection and the search result are shown as the row's background
        holder.highlightFrame.setBackgroundColor(when {
            isSelected(message.id) -> getThemeColorSecondary(context)
            message.id == highlight -> ContextCompat.getColor(context, R.color.bubbleLight)
            else -> 0
        })

        // The text, with a bigger font when it holds only a few emoji and no bubble then
        val text = message.getText()
        val emojiOnly = text.isNotEmpty() && REGEX.matches(text)
        holder.messageText.text = text
        holder.messageText.setVisible(text.isNotBlank())
        // The settings' text size: small, normal, large or larger
        val textSize = when (prefs.textSize.get()) { 0 -> 14f; 2 -> 18f; 3 -> 22f; else -> 16f }
        holder.messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (emojiOnly) 32f else textSize)
        val partsShown = message.parts.any { part -> part.type != "text/plain" && part.type != "application/smil" }
        holder.messageText.setBackgroundResource(
            BubbleUtils.getBubbleBackground(emojiOnly, canGroupWithPrevious || partsShown, canGroupWithNext, message.isMe()))
        if (!emojiOnly) {
            holder.messageText.backgroundTintList = ColorStateList.valueOf(
                if (message.isMe()) {
                    MaterialColors.getColor(context, R.attr.bubbleColor, ContextCompat.getColor(context, R.color.bubbleLight))
                } else {
                    context.getThemeColorPrimary()
                })
        }

        // The parts of an MMS
        holder.partsAdapter.setData(message, previous, next, text.isNotBlank())
        holder.parts.setVisible(partsShown)

        // The time above a new run of bubbles, or when expanded
        val timeGap = previous == null || message.date - previous.date >= TIME_GAP
        val timestamp = holder.inBinding?.timestampText ?: holder.outBinding!!.timestampText
        timestamp.text = dateFormatter.getMessageTimestamp(message.date)
        timestamp.setVisible(timeGap || isExpanded)

        val sender = holder.inBinding?.senderText ?: holder.outBinding!!.senderText
        val body = holder.inBinding?.bodyText ?: holder.outBinding!!.bodyText

        val inBinding = holder.inBinding
        if (inBinding != null) {
            // In a group, the sender's name starts each of their runs, and their avatar ends it
            val recipients = data?.first?.recipients
            val group = recipients != null && recipients.size > 1
            val recipient = recipientFor(message.address)
            sender.text = recipient?.getDisplayName() ?: message.address
            sender.setVisible(group && (!canGroupWithPrevious || isExpanded))
            val avatarShown = group && !canGroupWithNext
            inBinding.avatarImage.visibility = if (avatarShown) View.VISIBLE else View.INVISIBLE
            // The sender's contact photo, or the person icon when there is none
            if (avatarShown) {
                val photo = recipient?.contact?.photoUri?.takeIf { it.isNotBlank() }
                Glide.with(inBinding.avatarImage).load(photo).placeholder(R.drawable.ic_person).circleCrop().into(inBinding.avatarImage)
            }

            // With several SIMs, the SIM that received the message
            val subscriptions = subscriptionManager.activeSubscriptionInfoList
            val sim = subscriptions.firstOrNull { it.subscriptionId == message.subId }
            body.text = if (subscriptions.size > 1 && sim != null) context.getString(R.string.compose_sim_cd, (sim.simSlotIndex + 1).toString()) else ""
            body.setVisible(isExpanded && body.text.isNotEmpty())
        } else {
            val outBinding = holder.outBinding!!
            sender.setVisible(false)
            outBinding.avatarImage.setVisible(false)
            outBinding.attachmentImage.setVisible(false)

            // The status: sending (which can be cancelled), failed (tap to retry), delivered
            outBinding.progressBar.setVisible(message.isSending())
            outBinding.statusImage.setVisible(message.isFailedMessage())
            val status = when {
                message.isFailedMessage() -> context.getString(R.string.compose_details_status_failed)
                message.isSending() -> context.getString(R.string.compose_details_status_sending)
                message.isDelivered() -> context.getString(R.string.compose_details_status_delivered)
                else -> ""
            }
            body.text = status
            body.setVisible(status.isNotEmpty() && (isExpanded || message.isFailedMessage() || message.isSending()
                    || (message.isDelivered() && next == null)))
        }
    }

    /** The conversation's recipient with [address], cached in [contactCache]. */
    private fun recipientFor(address: String): Recipient? {
        if (contactCache.containsKey(address)) return contactCache[address]
        val recipient = data?.first?.recipients?.firstOrNull { recipient ->
            recipient.isValid && phoneNumberUtils.compare(recipient.address, address)
        }
        contactCache[address] = recipient
        return recipient
    }

    override fun getItemId(position: Int): Long = getItem(position)?.id ?: -1L

    /**
     * A row: [highlightFrame] takes the selection colour; one of the two bindings is set, after
     * the side the row shows.
     */
    private class MessageViewHolder(
        view: View,
        val messageText: TightTextView,
        val parts: androidx.recyclerview.widget.RecyclerView,
        val highlightFrame: View,
        val partsAdapter: PartsAdapter,
        val inBinding: MessageListItemInBinding?,
        val outBinding: MessageListItemOutBinding?
    ) : QkViewHolder(view)

    companion object {
        private const val VIEW_TYPE_IN = 0
        private const val VIEW_TYPE_OUT = 1

        /** Messages further apart than this (one hour) show their time. */
        private const val TIME_GAP = 60 * 60 * 1000L

        /** Matches a text made of at most a few emoji (and the joiners between them), nothing else. */
        @JvmField
        val REGEX = Regex("^(?:[\\p{So}\\p{Sk}\\x{1F3FB}-\\x{1F3FF}\\uFE0F\\u200D\\u20E3]|\\s){1,12}$")
    }

}

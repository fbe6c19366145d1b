package com.soltetix.sms.text.app.feature.conversationinfo

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.Navigator
import com.soltetix.sms.text.app.common.base.QkViewHolder
import com.soltetix.sms.text.app.common.util.extensions.setVisible
import com.soltetix.sms.text.databinding.ConversationInfoSettingsBinding
import com.soltetix.sms.text.databinding.ConversationMediaListItemBinding
import com.soltetix.sms.text.databinding.ConversationRecipientListItemBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import unnamed.ConversationClickListener
import unnamed.LongClickHandler

/**
 * The rows of the conversation info screen: its recipients, then the block of its settings, then
 * the images and videos sent in it. Clicks come out of the subjects below, by recipient id, part
 * id or address.
 */
class ConversationInfoAdapter(
    private val context: Context,
    private val navigator: Navigator
) : RecyclerView.Adapter<QkViewHolder>() {

    /** The rows shown. */
    @JvmField
    var data: List<ConversationInfoItem> = emptyList()

    /** The id of a recipient that is a saved contact (or cannot be one), clicked. */
    @JvmField
    val contactClicks: Subject<Long> = PublishSubject.create()

    /** The id of a recipient that is not a saved contact, clicked to add it to the contacts. */
    @JvmField
    val addContactClicks: Subject<Long> = PublishSubject.create()

    /** The address of a recipient whose call button was clicked. */
    @JvmField
    val addressClicks: AddressClicks = AddressClicks()

    /** The id of a recipient long pressed. */
    @JvmField
    val recipientLongClicks: Subject<Long> = PublishSubject.create()

    /** The id of an image or video part clicked. */
    @JvmField
    val mediaClicks: Subject<Long> = PublishSubject.create()

    @JvmField
    val notificationClicks: Subject<Unit> = PublishSubject.create()

    @JvmField
    val archiveClicks: Subject<Unit> = PublishSubject.create()

    @JvmField
    val blockClicks: Subject<Unit> = PublishSubject.create()

    @JvmField
    val deleteClicks: Subject<Unit> = PublishSubject.create()

    @JvmField
    val scheduleClicks: Subject<Unit> = PublishSubject.create()

    /** Shows [items] instead of the current rows. */
    fun setData(items: List<ConversationInfoItem>) {
        data = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = when (data[position]) {
        is ConversationInfoItem.ConversationInfoRecipient -> VIEW_TYPE_RECIPIENT
        is ConversationInfoItem.ConversationInfoSettings -> VIEW_TYPE_SETTINGS
        is ConversationInfoItem.ConversationInfoMedia -> VIEW_TYPE_MEDIA
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_RECIPIENT -> {
                val view = inflater.inflate(R.layout.conversation_recipient_list_item, parent, false)
                val holder = QkViewHolder(view)
                val binding = ConversationRecipientListItemBinding.bind(view)
                view.setOnClickListener(ConversationClickListener(this, holder, 0))
                binding.icon.setOnClickListener(ConversationClickListener(this, holder, 0))
                binding.actionIcon.setOnClickListener(ConversationClickListener(this, holder, 1))
                view.setOnLongClickListener(LongClickHandler(1, this, holder))
                holder
            }
            VIEW_TYPE_SETTINGS -> {
                val view = inflater.inflate(R.layout.conversation_info_settings, parent, false)
                val binding = ConversationInfoSettingsBinding.bind(view)
                binding.preferenceNotifications.title = context.getString(R.string.info_notifications)
                binding.preferenceArchive.setOnClickListener { archiveClicks.onNext(Unit) }
                binding.preferenceBlock.setOnClickListener { blockClicks.onNext(Unit) }
                binding.preferenceClone.title = context.getString(R.string.menu_delete)
                binding.preferenceClone.setOnClickListener { deleteClicks.onNext(Unit) }
                binding.preferenceNotifications.setOnClickListener { notificationClicks.onNext(Unit) }
                binding.preferenceSchedule.title = context.getString(R.string.menu_scheduled)
                binding.preferenceSchedule.setOnClickListener { scheduleClicks.onNext(Unit) }
                QkViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.conversation_media_list_item, parent, false)
                val holder = QkViewHolder(view)
                view.setOnClickListener(ConversationClickListener(this, holder, 2))
                holder
            }
        }
    }

    override fun onBindViewHolder(holder: QkViewHolder, position: Int) {
        when (val item = data[position]) {
            is ConversationInfoItem.ConversationInfoRecipient -> {
                val binding = ConversationRecipientListItemBinding.bind(holder.itemView)
                val recipient = item.recipient
                val special = isSpecialAddress(recipient.address)
                binding.avatar.setRecipient(recipient)
                binding.name.text = recipient.getDisplayName()
                binding.detail.text = recipient.address
                binding.detail.setVisible(recipient.contact != null)
                binding.icon.setVisible(recipient.contact == null && !special)
                binding.actionIcon.setVisible(!special)
            }
            is ConversationInfoItem.ConversationInfoSettings -> {
                val binding = ConversationInfoSettingsBinding.bind(holder.itemView)
                binding.preferenceArchive.title = context.getString(
                    if (item.archived) R.string.menu_unarchive else R.string.menu_archive)
                binding.preferenceBlock.title = context.getString(
                    if (item.blocked) R.string.info_unblock else R.string.menu_block)
            }
            is ConversationInfoItem.ConversationInfoMedia -> {
                val binding = ConversationMediaListItemBinding.bind(holder.itemView)
                Glide.with(context).load(item.part.getUri()).into(binding.image)
                binding.typeIcon.setVisible(item.part.type.startsWith("video"))
            }
        }
    }

    /** Passes each address emitted on to the subscribers of [observable]. */
    class AddressClicks {

        private val subject: Subject<String> = PublishSubject.create()

        val observable: Observable<String> get() = subject

        fun emit(address: String) = subject.onNext(address)

    }

    companion object {

        const val VIEW_TYPE_RECIPIENT = 0
        const val VIEW_TYPE_SETTINGS = 1
        const val VIEW_TYPE_MEDIA = 2

        /**
         * True for an address that no contact can be made of and that cannot be called: a sender
         * name such as a company's (it holds letters) rather than a phone number or an email.
         */
        @JvmStatic
        fun isSpecialAddress(address: String?): Boolean =
            address != null && !address.contains('@') && address.any { char -> char.isLetter() }

    }

}

/*
 * Fills the contacts picker's rows, one contact_list_item per ComposeItem, with an avatar, a
 * title, an optional subtitle and, for a single contact, a nested list of its numbers. Click and
 * long-click handlers are attached once, when a row is created. Each row also gets its own
 * NumbersAdapter, and a tap on any of its numbers is passed on as a tap on the row. On bind, the
 * row's views are reset and then filled according to the item's subclass; a typed number also
 * queries the conversation repository for the title of an existing conversation.
 */
package com.soltetix.sms.text.app.feature.compose.editing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.base.QkViewHolder
import com.soltetix.sms.text.app.common.util.extensions.setVisible
import com.soltetix.sms.text.databinding.ContactListItemBinding
import com.soltetix.sms.text.databinding.ContactNumberListItemBinding
import com.soltetix.sms.text.domain.model.Contact
import com.soltetix.sms.text.domain.model.PhoneNumber
import com.soltetix.sms.text.domain.model.Recipient
import com.soltetix.sms.text.domain.repository.ConversationRepository
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import unnamed.ClickHandler
import unnamed.LongClickHandler

/**
 * The rows of the contacts picker ([ComposeItem]): for each its avatar, its name and its numbers
 * or members. A tap emits the item on [clicks], a long press on [longClicks].
 */
class ComposeItemAdapter(
    private val context: Context,
    private val conversationRepo: ConversationRepository
) : RecyclerView.Adapter<QkViewHolder>() {

    /** The items shown. */
    @JvmField
    var items: List<ComposeItem> = emptyList()

    /** The items shown; setting them redraws the list. */
    var data: List<ComposeItem>
        get() = items
        set(value) {
            // The items are data classes, so lists are compared element by element, and an equal
            // list skips the full redraw.
            if (items == value) return
            items = value
            notifyDataSetChanged()
        }

    /** Emits each item tapped. */
    @JvmField
    val clicks: Subject<ComposeItem> = PublishSubject.create()

    /** Emits each item long-pressed. */
    @JvmField
    val longClicks: Subject<ComposeItem> = PublishSubject.create()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.contact_list_item, parent, false)
        val binding = ContactListItemBinding.bind(view)
        // The layout manager and the NumbersAdapter are set once per row, here; onBindViewHolder
        // only swaps the numbers and relies on this adapter being a NumbersAdapter.
        binding.contactNumbers.layoutManager = LinearLayoutManager(parent.context)
        // A tap on one of the numbers is a tap on the row
        binding.contactNumbers.adapter = NumbersAdapter { view.performClick() }

        val holder = QkViewHolder(view)
        view.setOnClickListener(ClickHandler(4, this, holder))
        view.setOnLongClickListener(LongClickHandler(0, this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: QkViewHolder, position: Int) {
        val binding = ContactListItemBinding.bind(holder.itemView)
        val item = items[position]
        // This cast holds because onCreateViewHolder gave every row a NumbersAdapter.
        val numbers = binding.contactNumbers.adapter as NumbersAdapter

        // Rows are recycled, so the name view is hidden on every bind and the star avatar is shown
        // only for a starred item.
        binding.contactName.setVisible(false)
        binding.contactAvatar.setVisible(item is ComposeItem.Starred)
        binding.contactAvatar.setImageResource(android.R.drawable.btn_star_big_on)

        when (item) {
            is ComposeItem.New -> {
                // A New item holds the typed number as its first number; if it has none, the
                // address is empty.
                val address = item.value.numbers.firstOrNull()?.address.orEmpty()
                binding.avatar.recipients = listOf(Recipient(address = address))
                binding.title.text = address
                // A number typed in may already have a conversation: its name is shown under it
                val existing = conversationRepo.getThreadId(listOf(address))
                    ?.let(conversationRepo::getConversation)
                    ?.getTitle()
                    ?.takeIf { it.isNotBlank() && it != address }
                // existing is null when no thread matches or the title is blank or equal to the
                // address. For example, a typed 5551234 whose conversation is titled 5551234 shows
                // no subtitle.
                binding.subtitle.text = existing.orEmpty()
                binding.subtitle.setVisible(existing != null)
                // This clears the numbers, so a recycled row does not keep an earlier contact's
                // numbers.
                numbers.numbers = emptyList()
            }
            is ComposeItem.Recent -> {
                val recipients = item.value.recipients.toList()
                binding.avatar.recipients = recipients
                binding.title.text = item.value.getTitle()
                // A conversation with one person lists that person's address
                val addresses = recipients.joinToString(", ") { recipient -> recipient.address }
                binding.subtitle.text = addresses
                // The joined addresses are hidden when they are empty or would only repeat the
                // title.
                binding.subtitle.setVisible(addresses.isNotEmpty() && addresses != item.value.getTitle())
                numbers.numbers = emptyList()
            }
            is ComposeItem.Starred -> bindContact(binding, numbers, item.value)
            is ComposeItem.Person -> bindContact(binding, numbers, item.value)
            is ComposeItem.Group -> {
                val contacts = item.value.contacts.toList()
                // Each group member becomes a recipient through recipientOf, keyed by the member's
                // first number.
                binding.avatar.recipients = contacts.map(::recipientOf)
                binding.title.text = item.value.title
                binding.subtitle.text = contacts.joinToString(", ") { contact -> contact.name }
                binding.subtitle.setVisible(contacts.isNotEmpty())
                numbers.numbers = emptyList()
            }
        }
        // Only the Starred and Person branches (through bindContact) fill the numbers, so every
        // other row hides the list.
        binding.contactNumbers.setVisible(numbers.numbers.isNotEmpty())
    }

    /**
     * Starred and Person rows share this binding: one avatar, the contact's name, no subtitle, and
     * all of its numbers listed.
     */
    private fun bindContact(binding: ContactListItemBinding, numbers: NumbersAdapter, contact: Contact) {
        binding.avatar.recipients = listOf(recipientOf(contact))
        binding.title.text = contact.name
        binding.subtitle.setVisible(false)
        numbers.numbers = contact.numbers.toList()
    }

    /**
     * The address is the contact's first number, or empty if it has none, and the recipient
     * carries the contact itself.
     */
    private fun recipientOf(contact: Contact): Recipient =
        Recipient(address = contact.numbers.firstOrNull()?.address.orEmpty(), contact = contact)

    /** The numbers of a contact, with their labels (Mobile, Work...). */
    private class NumbersAdapter(private val onClick: () -> Unit) : RecyclerView.Adapter<QkViewHolder>() {

        var numbers: List<PhoneNumber> = emptyList()
            set(value) {
                // Unlike data in the outer adapter, there is no equality check here, so every
                // assignment redraws.
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = numbers.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.contact_number_list_item, parent, false)
            // Every number runs the same callback, so which number was tapped is not reported,
            // only the row.
            view.setOnClickListener { onClick() }
            return QkViewHolder(view)
        }

        override fun onBindViewHolder(holder: QkViewHolder, position: Int) {
            val number = numbers[position]
            val binding = ContactNumberListItemBinding.bind(holder.itemView)
            binding.label.text = number.type
            // A number with a blank type shows no label.
            binding.label.setVisible(number.type.isNotBlank())
            binding.text.text = number.address
        }
    }

}

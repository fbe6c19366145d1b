/*
 * Builds the rows for scheduled messages held by the QkRealmAdapter base. Each row gets its own
 * horizontal attachment list when it is created. On bind, every recipient address is resolved to a
 * Contact through contactFor, which searches the lazily read contacts once per address and keeps
 * the result, a null one included, in contactCache. The row then shows the joined recipient names,
 * the formatted schedule time, the body and the attachment thumbnails.
 */
package com.soltetix.sms.text.app.feature.scheduled

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.base.QkRealmAdapter
import com.soltetix.sms.text.app.common.base.QkViewHolder
import com.soltetix.sms.text.app.common.util.DateFormatter
import com.soltetix.sms.text.data.util.PhoneNumberUtils
import com.soltetix.sms.text.databinding.ScheduledMessageListItemBinding
import com.soltetix.sms.text.domain.model.Contact
import com.soltetix.sms.text.domain.model.Recipient
import com.soltetix.sms.text.domain.model.ScheduledMessage
import com.soltetix.sms.text.domain.repository.ContactRepository
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import unnamed.ClickHandler
import unnamed.IndexedAction

/**
 * The scheduled messages: for each, its recipients (by contact name where known), when it goes
 * out, its text and its attached images. A click emits the message's id on [clicks].
 */
class ScheduledMessageAdapter(
    private val context: Context,
    val contactRepository: ContactRepository,
    private val dateFormatter: DateFormatter,
    private val phoneNumberUtils: PhoneNumberUtils
) : QkRealmAdapter<ScheduledMessage>() {

    /** Emits the id of each clicked scheduled message. */
    @JvmField
    val clicks: Subject<Long> = PublishSubject.create()

    /** The address book, read once, to show recipients by name. */
    @Suppress("UNCHECKED_CAST")
    private val contacts by lazy(LazyThreadSafetyMode.NONE, IndexedAction(this, 9) as () -> List<Contact>)

    /**
     * Keyed by the address exactly as stored on the message. A null value records that no contact
     * matched, so that address is not searched again. The map is never cleared, so it keeps what
     * the first lookup found.
     */
    private val contactCache = HashMap<String, Contact?>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.scheduled_message_list_item, parent, false)
        val holder = QkViewHolder(view)
        val binding = ScheduledMessageListItemBinding.bind(view)
        // Each row owns one attachment adapter, made here once and reused on every later bind of
        // that row.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = ScheduledMessageAttachmentAdapter(context)
        // The click listener is set once per holder at creation, not on each bind.
        view.setOnClickListener(ClickHandler(14, this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: QkViewHolder, position: Int) {
        // On a null item the row keeps whatever an earlier bind put in it.
        val message = getItem(position) ?: return
        val binding = ScheduledMessageListItemBinding.bind(holder.itemView)

        // Example: addresses [A, B] where only A matches a contact give two Recipients, the second
        // with a null contact.
        val recipients = message.recipients.map { address -> Recipient(address = address, contact = contactFor(address)) }
        binding.avatarView.recipients = recipients
        // joinToString separates the names with ", ".
        binding.titleText.text = recipients.joinToString { recipient -> recipient.getDisplayName() }
        binding.dateText.text = dateFormatter.getScheduledTimestamp(message.date)
        binding.countText.text = message.body

        // Each stored attachment string is parsed as a Uri. The adapter's setter skips the redraw
        // when the new list equals the old one.
        val attachments = message.attachments.map { uri -> Uri.parse(uri) }
        (binding.recyclerView.adapter as? ScheduledMessageAttachmentAdapter)?.data = attachments
        // With no attachments the strip is GONE, so the row keeps no space for it.
        binding.recyclerView.visibility = if (attachments.isEmpty()) View.GONE else View.VISIBLE
    }

    /** The contact with a number matching [address], or null when none has. */
    private fun contactFor(address: String): Contact? = contactCache.getOrPut(address) {
        // The first contact with any matching number wins: if two contacts share a number, the one
        // earlier in contacts is shown. Matching uses phoneNumberUtils.compare, not string
        // equality.
        contacts.firstOrNull { contact ->
            contact.numbers.any { number -> phoneNumberUtils.compare(number.address, address) }
        }
    }
}

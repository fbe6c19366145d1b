package com.soltetix.sms.text.app.feature.compose.editing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.base.QkViewHolder
import com.soltetix.sms.text.databinding.ContactChipBinding
import com.soltetix.sms.text.domain.model.Recipient
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import unnamed.AdapterClickListener

/**
 * The recipients of a new conversation, as chips. A tap on a chip shows its details over the
 * screen ([DetailedChipView]), where the recipient can be removed: the removed recipient is
 * emitted on [recipientSubject], which is also [chipDeleted].
 */
class ChipsAdapter : RecyclerView.Adapter<QkViewHolder>() {

    /** The list that shows the chips; the details are laid over its window. */
    var view: RecyclerView? = null

    /** The recipients shown. */
    var data: List<Recipient> = emptyList()
        set(value) {
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    /** Emits each recipient removed. */
    val recipientSubject: Subject<Recipient> = PublishSubject.create()

    /** The recipients removed; the same stream as [recipientSubject]. */
    val chipDeleted: Subject<Recipient> get() = recipientSubject

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.contact_chip, parent, false)
        val holder = QkViewHolder(view)
        view.setOnClickListener(AdapterClickListener(this, holder, 1, ContactChipBinding.bind(view)))
        return holder
    }

    override fun onBindViewHolder(holder: QkViewHolder, position: Int) {
        val recipient = data[position]
        val binding = ContactChipBinding.bind(holder.itemView)
        binding.avatarView.setRecipient(recipient)
        binding.materialTextView.text = recipient.getDisplayName()
    }

}

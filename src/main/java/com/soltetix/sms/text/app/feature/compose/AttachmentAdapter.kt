/*
 * Lists the attachments of the message being composed, with two row layouts chosen by
 * getItemViewType from the attachment's kind. onCreateViewHolder sets the tap and detach listeners
 * once per holder; they look up the item at the holder's position at the moment of the tap, so
 * they stay right after the list changes. onBindViewHolder fills an image row with a Glide
 * thumbnail and a GIF mark, and a contact row with the name parsed from its vCard. Assigning data
 * replaces items and redraws every row, unless the new list equals the old one.
 */
package com.soltetix.sms.text.app.feature.compose

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.base.QkViewHolder
import com.soltetix.sms.text.app.common.util.extensions.getDisplayName
import com.soltetix.sms.text.app.common.util.extensions.setVisible
import com.soltetix.sms.text.databinding.AttachmentContactListItemBinding
import com.soltetix.sms.text.databinding.AttachmentImageListItemBinding
import com.soltetix.sms.text.domain.model.Attachment
import ezvcard.Ezvcard
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * The attachments of the message being written: a thumbnail for each image, a card with the name
 * for each contact. A tap emits the attachment on [clicks]; its detach button emits it on
 * [attachmentDeleted].
 */
class AttachmentAdapter(private val context: Context) : RecyclerView.Adapter<QkViewHolder>() {

    /** The attachments shown. */
    @JvmField
    var items: List<Attachment> = emptyList()

    /** Emits each attachment tapped. */
    @JvmField
    val clicks: Subject<Attachment> = PublishSubject.create()

    /** Emits each attachment whose detach button is tapped. */
    val attachmentDeleted: Subject<Attachment> = PublishSubject.create()

    /** The attachments shown; setting them redraws the list. */
    var data: List<Attachment>
        get() = items
        set(value) {
            // Lists are compared by content, so assigning an equal list does not redraw; any other
            // list redraws every row, since no diff is computed.
            if (items == value) return
            items = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    /**
     * The when compiles without an else, so Image and Contact are all the kinds an attachment can
     * have; a new kind would need its own view type here.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is Attachment.Image -> VIEW_TYPE_IMAGE
        is Attachment.Contact -> VIEW_TYPE_CONTACT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder {
        // Any view type other than VIEW_TYPE_IMAGE gets the contact layout.
        val layout = if (viewType == VIEW_TYPE_IMAGE) R.layout.attachment_image_list_item else R.layout.attachment_contact_list_item
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        val holder = QkViewHolder(view)
        view.setOnClickListener {
            // Read at tap time: while the holder is being removed or the data was just replaced,
            // the position is NO_POSITION (-1), and the range check ignores such taps.
            val position = holder.adapterPosition
            if (position in items.indices) clicks.onNext(items[position])
        }
        // Only a layout that contains a view with id detach gets the delete listener.
        view.findViewById<View>(R.id.detach)?.setOnClickListener {
            val position = holder.adapterPosition
            if (position in items.indices) attachmentDeleted.onNext(items[position])
        }
        return holder
    }

    override fun onBindViewHolder(holder: QkViewHolder, position: Int) {
        when (val attachment = items[position]) {
            is Attachment.Image -> {
                val binding = AttachmentImageListItemBinding.bind(holder.itemView)
                // A failing type lookup leaves the type null, which hides the GIF mark instead of
                // failing the bind.
                val type = try {
                    context.contentResolver.getType(attachment.uri)
                } catch (e: Exception) {
                    null
                }
                // Only the exact type image/gif shows the mark; it is set on every bind because
                // rows are recycled.
                holder.itemView.findViewById<View>(R.id.gif)?.setVisible(type == "image/gif")
                // Glide loads the picture asynchronously into the recycled image view, cropped to
                // fill it.
                Glide.with(context).load(attachment.uri).centerCrop().into(binding.appCompatImageView)
            }
            is Attachment.Contact -> {
                val binding = AttachmentContactListItemBinding.bind(holder.itemView)
                val name = try {
                    // Only the first card of the vCard is read; a parse error, or an empty result
                    // that makes first() throw, leaves the name empty.
                    Ezvcard.parse(attachment.vCard).first()?.getDisplayName()
                } catch (e: Exception) {
                    null
                }
                binding.materialTextView.text = name.orEmpty()
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_IMAGE = 0
        private const val VIEW_TYPE_CONTACT = 1
    }

}

/*
 * Shows one thumbnail for each Uri in data. The data setter is the only way in: setting an equal
 * list returns without notifying, while any other list replaces the field and redraws every item.
 * Each bind loads its image directly from the URI.
 */
package com.soltetix.sms.text.app.feature.scheduled

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.base.QkViewHolder
import com.soltetix.sms.text.databinding.ScheduledMessageImageListItemBinding
import timber.log.Timber

/**
 * The attached images of one scheduled message, as thumbnails.
 */
class ScheduledMessageAttachmentAdapter(private val context: Context) : RecyclerView.Adapter<QkViewHolder>() {

    /** The content URIs of the attachments. */
    var data: List<Uri> = emptyList()
        set(value) {
            // List equality compares the Uris element by element, so rebinding a row with the same
            // attachments causes no redraw.
            if (field == value) return
            field = value
            // There is no per-item diff: any change redraws every thumbnail.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.scheduled_message_image_list_item, parent, false)
        return QkViewHolder(view)
    }

    override fun onBindViewHolder(holder: QkViewHolder, position: Int) {
        val binding = ScheduledMessageImageListItemBinding.bind(holder.itemView)
        // An attachment that can no longer be read shows no image.
        try {
            binding.imageView.setImageURI(data[position])
        } catch (e: Exception) {
            Timber.w(e)
            // Clearing the drawable keeps a recycled view from showing the image of the row it
            // held before.
            binding.imageView.setImageDrawable(null)
        }
    }
}

package com.soltetix.sms.text.app.feature.compose.part

import android.content.Context
import android.widget.ImageView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.widget.QkContextMenuRecyclerView
import com.soltetix.sms.text.domain.model.Message
import com.soltetix.sms.text.domain.model.MmsPart
import unnamed.ClickHandler

/**
 * Shows an image or video part as a thumbnail; a video carries a play mark. A tap emits the part's
 * id on [clicks], which opens it in the gallery.
 */
class MediaBinder(private val context: Context) : PartBinder() {

    override val partLayout = R.layout.mms_preview_list_item

    override fun canBind(part: MmsPart): Boolean = part.type.startsWith("image/") || part.type.startsWith("video/")

    override fun bindPart(view: QkContextMenuRecyclerView.ViewHolder, part: MmsPart, message: Message,
                          canGroupWithPrevious: Boolean, canGroupWithNext: Boolean) {
        val thumbnail = view.containerView.requireViewById<ImageView>(R.id.thumbnail)
        view.containerView.findViewById<ImageView>(R.id.video)?.isVisible = part.type.startsWith("video/")

        view.containerView.setOnClickListener(ClickHandler(8, this, part))

        Glide.with(context).load(part.getUri()).fitCenter().into(thumbnail)
    }

}

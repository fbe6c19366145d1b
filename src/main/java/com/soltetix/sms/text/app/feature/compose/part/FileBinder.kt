/*
 * Styles one file row's bubble by sender and grouping, labels it with the part's name or MIME
 * type, and looks its size up through the content resolver at the part's URI; a failed or empty
 * lookup only hides the size line.
 */
package com.soltetix.sms.text.app.feature.compose.part

import android.content.Context
import android.content.res.ColorStateList
import android.provider.OpenableColumns
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.color.MaterialColors
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.getThemeColorPrimary
import com.soltetix.sms.text.app.common.widget.QkContextMenuRecyclerView
import com.soltetix.sms.text.app.feature.compose.BubbleUtils
import com.soltetix.sms.text.domain.model.Message
import com.soltetix.sms.text.domain.model.MmsPart
import unnamed.ClickHandler

/**
 * Shows any other part (audio, documents...) as a file: its name and size in a bubble. It comes
 * last among the binders and takes every part. A tap emits the part's id on [clicks].
 */
class FileBinder(private val context: Context) : PartBinder() {

    override val partLayout = R.layout.mms_file_list_item

    /**
     * PartsAdapter picks the first binder that accepts a part, so any binder placed after this one
     * would never be reached.
     */
    override fun canBind(part: MmsPart): Boolean = true

    override fun bindPart(view: QkContextMenuRecyclerView.ViewHolder, part: MmsPart, message: Message,
                          canGroupWithPrevious: Boolean, canGroupWithNext: Boolean) {
        val bubble = view.containerView.requireViewById<FrameLayout>(R.id.file_bubble)
        val name = view.containerView.requireViewById<TextView>(R.id.filename)
        val size = view.containerView.requireViewById<TextView>(R.id.size)

        bubble.setBackgroundResource(BubbleUtils.getBubbleBackground(false, canGroupWithPrevious, canGroupWithNext, message.isMe()))
        // The bubble's parent is a FrameLayout, hence the cast; reassigning the params applies the
        // new gravity.
        val params = bubble.layoutParams as FrameLayout.LayoutParams
        params.gravity = if (message.isMe()) Gravity.END else Gravity.START
        bubble.layoutParams = params
        // Own messages take the bubbleColor attribute, falling back to bubbleLight; others take
        // the primary color.
        bubble.backgroundTintList = ColorStateList.valueOf(
            if (message.isMe()) {
                MaterialColors.getColor(context, R.attr.bubbleColor, ContextCompat.getColor(context, R.color.bubbleLight))
            } else {
                context.getThemeColorPrimary()
            }
        )

        // A null or blank name shows the MIME type instead, for example audio/mpeg.
        name.text = part.name?.takeIf { it.isNotBlank() } ?: part.type
        val bytes = sizeOf(part)
        size.text = bytes?.let(::formatSize).orEmpty()
        size.isVisible = bytes != null

        // Replaced on every bind, so a recycled row never keeps the listener of the part it showed
        // before.
        view.containerView.setOnClickListener(ClickHandler(7, this, part))
    }

    /** The part's size in bytes as the provider tells it, or null when it does not. */
    private fun sizeOf(part: MmsPart): Long? = try {
        // use closes the cursor; a null cursor, no row or a null value all give null.
        context.contentResolver.query(part.getUri(), arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        }
    } catch (e: Exception) {
        null
    }

    /**
     * 500 gives 500 B, 1536 gives 1.5 KB and 3145728 gives 3.0 MB; the default locale sets the
     * decimal mark.
     */
    private fun formatSize(bytes: Long): String = when {
        bytes >= 1024 * 1024 -> String.format("%.1f MB", bytes / (1024f * 1024f))
        bytes >= 1024 -> String.format("%.1f KB", bytes / 1024f)
        else -> "$bytes B"
    }

}

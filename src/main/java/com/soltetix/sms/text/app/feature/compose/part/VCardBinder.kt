/*
 * Shows an MMS vCard attachment as a chat bubble in a message list. It sets the bubble shape from
 * its grouping with neighbouring messages, then opens the part in another app when the item is
 * tapped. The contact's display name is read on an IO thread and shown on the main thread. The
 * name view's tag holds that load's Disposable, so a recycled row can cancel a load it no longer
 * needs.
 */
package com.soltetix.sms.text.app.feature.compose.part

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.color.MaterialColors
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.getThemeColorPrimary
import com.soltetix.sms.text.app.common.util.extensions.getDisplayName
import com.soltetix.sms.text.app.common.widget.QkContextMenuRecyclerView
import com.soltetix.sms.text.app.feature.compose.BubbleUtils
import com.soltetix.sms.text.data.extensions.isVCard
import com.soltetix.sms.text.databinding.MmsVcardListItemBinding
import com.soltetix.sms.text.domain.extensions.mapNotNull
import com.soltetix.sms.text.domain.model.Message
import com.soltetix.sms.text.domain.model.MmsPart
import ezvcard.Ezvcard
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class VCardBinder(private val context: Context) : PartBinder() {

    override val partLayout = R.layout.mms_vcard_list_item

    override fun canBind(part: MmsPart) = part.isVCard()

    override fun bindPart(view: QkContextMenuRecyclerView.ViewHolder, part: MmsPart, message: Message,
                          canGroupWithPrevious: Boolean, canGroupWithNext: Boolean) {
        val binding = MmsVcardListItemBinding.bind(view.itemView)

        // Set the bubble background
        val bubble = BubbleUtils.getBubbleBackground(false, canGroupWithPrevious, canGroupWithNext, message.isMe())
        binding.bubble.setBackgroundResource(bubble)

        // Open the vCard in another app on click
        view.containerView.setOnClickListener {
            // The read-URI flag lets the receiving app open the part's content URI, which it could
            // not read otherwise.
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(part.getUri(), part.type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
        }

        (binding.name.tag as? Disposable)?.dispose()
        // The prior subscription is disposed of just before this, so a slow load for an earlier
        // part cannot write its name into this reused row.
        binding.name.tag = Observable.just(part.getUri())
            .map { uri -> context.contentResolver.openInputStream(uri)!! }
            .filter { inputStream -> inputStream != null }
            .mapNotNull { vCardStream -> vCardStream.use { Ezvcard.parse(it).first() } }
            .map { vcard -> vcard.getDisplayName() ?: "" }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ displayName ->
                binding.name.text = displayName
                // An empty display name hides the label rather than showing a blank line.
                binding.name.isVisible = displayName.isNotEmpty()
            }, {
                // Any failure while opening the stream or parsing the card hides the name.
                binding.name.isVisible = false
            })

        // The cast assumes the bubble sits inside a FrameLayout and fails with an exception
        // otherwise.
        val backgroundParams = binding.bubble.layoutParams as FrameLayout.LayoutParams
        if (message.isMe()) {
            // Outgoing bubbles align to the end and take the bubbleColor theme attribute, falling
            // back to bubbleLight when the theme lacks it.
            backgroundParams.gravity = Gravity.END
            binding.bubble.layoutParams = backgroundParams
            binding.bubble.backgroundTintList = ColorStateList.valueOf(
                MaterialColors.getColor(
                    context, R.attr.bubbleColor, ContextCompat.getColor(context, R.color.bubbleLight)
                )
            )
        } else {
            // Incoming bubbles align to the start and use the theme's primary colour.
            backgroundParams.gravity = Gravity.START
            binding.bubble.layoutParams = backgroundParams
            binding.bubble.backgroundTintList = ColorStateList.valueOf(context.getThemeColorPrimary())
        }
    }

}

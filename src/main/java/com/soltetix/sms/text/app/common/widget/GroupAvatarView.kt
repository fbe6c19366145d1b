/*
 * Shows one or two AvatarViews for a conversation. Setting recipients refreshes both children and
 * requests a layout. The second child's visibility then decides, in both measuring and layout,
 * whether to draw a single full-size avatar or two smaller ones placed in opposite corners.
 */
package com.soltetix.sms.text.app.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.soltetix.sms.text.R
import com.soltetix.sms.text.domain.model.Recipient

/**
 * The avatar of a conversation: the one recipient's avatar filling the view, or for a group the
 * first two recipients' avatars, smaller and overlapping from opposite corners.
 */
class GroupAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val first: AvatarView
    private val second: AvatarView

    /**
     * Every assignment refreshes the children, even when the same list is assigned again.
     */
    var recipients: List<Recipient> = emptyList()
        set(value) {
            field = value
            updateView()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.group_avatar_view, this)
        first = ViewCompat.requireViewById<AvatarView>(this, R.id.avatar1)
        second = ViewCompat.requireViewById<AvatarView>(this, R.id.avatar2)
        updateView()
    }

    private fun updateView() {
        first.setRecipient(recipients.firstOrNull())
        second.setRecipient(recipients.getOrNull(1))
        // This visibility is the only group flag; measuring and layout read it through isGroup.
        second.visibility = if (recipients.size > 1) View.VISIBLE else View.GONE
        requestLayout()
    }

    private fun isGroup() = second.visibility != View.GONE

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The smaller side is used so the avatar stays square; if one side measured 0, the larger
        // is used, so 48 by 0 gives 48.
        val size = minOf(measuredWidth, measuredHeight).takeIf { it > 0 } ?: maxOf(measuredWidth, measuredHeight)
        // Group children are three quarters of the size, so 48 gives 36 and the two overlap by 24
        // in each direction.
        val childSize = if (isGroup()) size * 3 / 4 else size
        val spec = MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY)
        first.measure(spec, spec)
        // A hidden second child is not measured; it keeps its earlier measurement, which layout
        // then ignores.
        if (isGroup()) second.measure(spec, spec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left
        val height = bottom - top
        // In right-to-left layouts the corners swap, so the first avatar still sits at the start.
        val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        if (!isGroup()) {
            // A single avatar is placed at the top left with its measured size.
            first.layout(0, 0, first.measuredWidth, first.measuredHeight)
            return
        }
        // The first avatar takes the top start corner and the second the bottom end corner.
        val size = first.measuredWidth
        // With width 48 and size 36 in left-to-right, the first avatar spans 0 to 36 and the
        // second 12 to 48, at the bottom.
        val firstLeft = if (rtl) width - size else 0
        val secondLeft = if (rtl) 0 else width - size
        first.layout(firstLeft, 0, firstLeft + size, size)
        second.layout(secondLeft, height - size, secondLeft + size, height)
    }
}

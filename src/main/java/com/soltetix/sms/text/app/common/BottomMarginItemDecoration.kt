package com.soltetix.sms.text.app.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds bottomMargin below the child whose adapter position equals state.itemCount minus one.
 * RecyclerView zeroes outRect beforehand, so other children get no offset from this decoration.
 */
class BottomMarginItemDecoration(private val bottomMargin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This may be NO_POSITION for a view that is being removed.
        val position = parent.getChildAdapterPosition(view)
        if (position == state.itemCount - 1) {
            outRect.bottom = bottomMargin
        }
    }
}

package com.soltetix.sms.text.app.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ContextMenu
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose rows can open the screen's context menu. The menu's info is an
 * AdapterView.AdapterContextMenuInfo naming the long-pressed row: its view, adapter position and
 * item id.
 */
open class QkContextMenuRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /** A row's holder; [containerView] is the whole row. */
    open class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView)

    private var contextMenuInfo: AdapterView.AdapterContextMenuInfo? = null

    override fun getContextMenuInfo(): ContextMenu.ContextMenuInfo? = contextMenuInfo

    override fun showContextMenuForChild(originalView: View): Boolean {
        val row = rowOf(originalView) ?: return false
        val position = getChildAdapterPosition(row)
        if (position == NO_POSITION) return false
        val id = adapter?.getItemId(position) ?: NO_ID
        contextMenuInfo = AdapterView.AdapterContextMenuInfo(row, position, id)
        return super.showContextMenuForChild(originalView)
    }

    /** The row of this list that holds [view], or null if none does. */
    private fun rowOf(view: View): View? {
        var current: View = view
        while (true) {
            val parent = current.parent
            if (parent === this) return current
            current = parent as? View ?: return null
        }
    }
}

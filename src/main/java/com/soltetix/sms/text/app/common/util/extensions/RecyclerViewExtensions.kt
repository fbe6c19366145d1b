package com.soltetix.sms.text.app.common.util.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps [recyclerView] at the start of the list when new items come while it shows the start. The
 * start is the first item, or the last one when the list is stacked from its end, as a
 * conversation's messages are: a new message then stays in view.
 */
fun RecyclerView.Adapter<*>.autoScrollToStart(recyclerView: RecyclerView) {
    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        private var lastCount = itemCount

        private fun layoutManager() = recyclerView.layoutManager as? LinearLayoutManager

        /** Whether the list showed its start when it held [count] items. */
        private fun wasAtStart(count: Int): Boolean {
            val manager = layoutManager() ?: return false
            return if (manager.stackFromEnd) {
                val last = manager.findLastVisibleItemPosition()
                count == 0 || last == RecyclerView.NO_POSITION || last >= count - 1
            } else {
                manager.findFirstVisibleItemPosition() <= 0
            }
        }

        private fun scrollToStart() {
            val manager = layoutManager() ?: return
            val count = itemCount
            if (count == 0) return
            manager.scrollToPosition(if (manager.stackFromEnd) count - 1 else 0)
        }

        override fun onChanged() {
            val grew = itemCount > lastCount
            if (grew && wasAtStart(lastCount)) scrollToStart()
            lastCount = itemCount
        }

        override fun onItemRangeInserted(positionStart: Int, count: Int) {
            val manager = layoutManager()
            val atStartEdge = if (manager?.stackFromEnd == true) {
                positionStart + count == itemCount
            } else {
                positionStart == 0
            }
            if (atStartEdge && wasAtStart(lastCount)) scrollToStart()
            lastCount = itemCount
        }

        override fun onItemRangeRemoved(positionStart: Int, count: Int) {
            lastCount = itemCount
        }
    })
}

package com.soltetix.sms.text.app.feature.compose.part

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.sms.text.app.common.widget.QkContextMenuRecyclerView
import com.soltetix.sms.text.app.feature.compose.BubbleUtils
import com.soltetix.sms.text.domain.model.Message
import com.soltetix.sms.text.domain.model.MmsPart
import io.reactivex.rxjava3.core.Observable

/**
 * The media, contact cards and files of one MMS, inside its message row. Each part goes to the
 * first binder that takes it: media, then contact cards, then files. The text parts and the
 * layout part are not listed here; the message row shows the text.
 */
class PartsAdapter(
    fileBinder: FileBinder,
    mediaBinder: MediaBinder,
    vCardBinder: VCardBinder
) : RecyclerView.Adapter<QkContextMenuRecyclerView.ViewHolder>() {

    private val partBinders: List<PartBinder> = listOf(mediaBinder, vCardBinder, fileBinder)

    /** Emits the id of each part tapped in this list. */
    val clicks: Observable<Long> = Observable.merge(partBinders.map { binder -> binder.clicks })

    private var message: Message? = null
    private var previous: Message? = null
    private var next: Message? = null
    private var bodyVisible: Boolean = true
    private var parts: List<MmsPart> = emptyList()

    /**
     * Shows the parts of [message]; [previous] and [next] are the messages around it, and
     * [bodyVisible] whether its text is shown below the parts, which decide how the bubbles group.
     */
    fun setData(message: Message, previous: Message?, next: Message?, bodyVisible: Boolean) {
        this.message = message
        this.previous = previous
        this.next = next
        this.bodyVisible = bodyVisible
        this.parts = message.parts.filter { part -> part.type != "text/plain" && part.type != "application/smil" }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = parts.size

    override fun getItemViewType(position: Int): Int =
        partBinders.indexOfFirst { binder -> binder.canBind(parts[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkContextMenuRecyclerView.ViewHolder {
        val layout = partBinders[viewType].partLayout
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return QkContextMenuRecyclerView.ViewHolder(view)
    }

    override fun onBindViewHolder(holder: QkContextMenuRecyclerView.ViewHolder, position: Int) {
        val message = message ?: return
        val part = parts[position]
        val canGroupWithPrevious = BubbleUtils.canGroup(message, previous) || position > 0
        val canGroupWithNext = BubbleUtils.canGroup(message, next) || position < itemCount - 1 || bodyVisible
        partBinders[getItemViewType(position)].bindPart(holder, part, message, canGroupWithPrevious, canGroupWithNext)
    }

}

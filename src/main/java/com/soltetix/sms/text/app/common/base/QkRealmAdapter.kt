package com.soltetix.sms.text.app.common.base

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.sms.text.app.common.util.extensions.setVisible
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject
import io.realm.OrderedRealmCollection
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults
import unnamed.DispatchFunction
import unnamed.RealmChangeDispatcher

/**
 * A list adapter over Realm data. When the data are live results it follows their changes: each
 * committed change redraws the list and updates [emptyView]. It also keeps a selection of item
 * ids: once one item is selected (by a long press), plain clicks select or deselect items too,
 * until the selection is empty again.
 */
abstract class QkRealmAdapter<T : RealmModel> : RecyclerView.Adapter<QkViewHolder>() {

    /**
     * The items shown, or null before any are set. It is private, so that a subclass may name its
     * own state "data".
     */
    private var items: OrderedRealmCollection<T>? = null

    /** Shown while the data are loaded and empty, hidden otherwise. */
    var emptyView: View? = null
        set(value) {
            field = value
            updateEmptyView()
        }

    /** Called each time the data turn out loaded and empty. */
    var onEmpty: (() -> Unit)? = null

    /** The ids of the selected items. */
    var selection: List<Long> = emptyList()

    /** Emits the selection after each change, starting with the empty one. */
    val selectionChanges: Subject<List<Long>> = BehaviorSubject.createDefault(emptyList())

    /**
     * The item count the list was last told of. A commit on another thread changes the live
     * results at once, but the list hears of it only on the main thread, so it counts this.
     */
    private var count = 0

    private val changeListener = RealmChangeListener<RealmResults<T>> { results ->
        onMainThread {
            count = results.size
            notifyDataSetChanged()
        }
    }

    /** Shows or hides [emptyView] on each committed change; see DispatchFunction kind 16. */
    private val emptyDispatcher = RealmChangeDispatcher(DispatchFunction(this, 16), 0)

    private val emptyListener = RealmChangeListener<RealmResults<T>> { results ->
        onMainThread { emptyDispatcher.onChange(results) }
    }

    private var listening: RealmResults<T>? = null

    /**
     * Shows [data] instead of the current items. Live results are followed from now on, and the
     * previous ones no longer are.
     */
    fun updateData(data: OrderedRealmCollection<T>?) {
        stopListening()
        items = data
        startListening()
        onDataChanged()
    }

    /** The item at [position], or null when there is none (no data, or a stale position). */
    fun getItem(position: Int): T? {
        val items = items ?: return null
        if (position < 0 || position >= items.size || !items.isValid) return null
        return items[position]
    }

    override fun getItemCount(): Int {
        val items = items ?: return 0
        return if (items.isValid) count else 0
    }

    private fun onMainThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else Handler(Looper.getMainLooper()).post(action)
    }

    fun isSelected(id: Long): Boolean = selection.contains(id)

    /**
     * Adds [id] to the selection, or removes it when it is already there, and emits the new
     * selection. Without [force] this happens only while something is selected already. Returns
     * whether the selection was changed.
     */
    fun toggleSelection(id: Long, force: Boolean = true): Boolean {
        if (!force && selection.isEmpty()) return false
        selection = if (selection.contains(id)) selection - id else selection + id
        selectionChanges.onNext(selection)
        return true
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        startListening()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        stopListening()
    }

    private fun startListening() {
        val results = items as? RealmResults<T> ?: return
        if (listening === results) return
        stopListening()
        results.addChangeListener(changeListener)
        results.addChangeListener(emptyListener)
        listening = results
    }

    private fun stopListening() {
        listening?.removeChangeListener(changeListener)
        listening?.removeChangeListener(emptyListener)
        listening = null
    }

    private fun onDataChanged() {
        count = items?.takeIf { it.isValid }?.size ?: 0
        notifyDataSetChanged()
        updateEmptyView()
    }

    private fun updateEmptyView() {
        val items = items
        if (items == null) emptyView?.setVisible(false) else DispatchFunction(this, 16).invoke(items)
    }

    companion object {

        /**
         * [toggleSelection] with the arguments that the click handlers give: [defaults] is the bit
         * mask of the arguments left at their default. Bit 1 (2) leaves force at true, as a long
         * press does; a plain click clears it, so it toggles only while something is selected.
         */
        @JvmStatic
        fun toggleSelection(adapter: QkRealmAdapter<*>, id: Long, defaults: Int): Boolean =
            adapter.toggleSelection(id, force = defaults and 2 != 0)
    }
}

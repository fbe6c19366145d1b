/*
 * Lists the blocked conversations and lets the user delete selected ones. Adapter and presenter
 * come from the activity component. onCreateView hooks up the list and binds the presenter, whose
 * state drives render. Data goes to the adapter once, while the selection count sets the title and
 * the delete item. Delete goes out on deleteIntent, the presenter calls showDeleteDialog, and a
 * confirmed list comes back on confirmSubject. Back and a finished delete both end in
 * clearSelection.
 */
package com.soltetix.sms.text.app.feature.blocking.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.Controller
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.base.QkView
import com.soltetix.sms.text.databinding.BlockedMessagesControllerBinding
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import androidx.recyclerview.widget.RecyclerView
import unnamed.BlockedPreferenceProvider

/**
 * The conversations the user has blocked. A long press selects; the toolbar then offers to delete
 * the selected conversations, and back clears the selection.
 */
class BlockedMessagesController : Controller(), QkView<BlockedMessagesState> {

    /** How this controller gets its adapter and presenter from the activity component. */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface BlockedMessagesControllerEntryPoint {
        fun getBlockedMessagesAdapter(): BlockedMessagesAdapter
        fun getBlockedMessagesPresenter(): BlockedMessagesPresenter
    }

    /** The confirmed deletions: the thread ids the user agreed to delete. */
    val confirmSubject: Subject<List<Long>> = PublishSubject.create()

    /** recyclerView is the conversations list, materialTextView the empty view. */
    lateinit var binding: BlockedMessagesControllerBinding

    /**
     * Resolved from the activity on first use, so it is first read in onCreateView. Adapter and
     * presenter then stay with this controller across view rebuilds.
     */
    private val entryPoint: BlockedMessagesControllerEntryPoint by lazy {
        EntryPoints.get(activity!!, BlockedMessagesControllerEntryPoint::class.java)
    }

    private val adapter: BlockedMessagesAdapter by lazy { entryPoint.getBlockedMessagesAdapter() }

    private val presenter: BlockedMessagesPresenter by lazy { entryPoint.getBlockedMessagesPresenter() }

    /**
     * Private, so only the delete menu item emits; the presenter sees it as deleteIntent.
     */
    private val deleteSubject: Subject<Unit> = PublishSubject.create()

    /** The selected conversations' thread ids. */
    val selection: List<Long>
        get() = adapter.selection

    val conversationClicks: Observable<Long>
        get() = adapter.clicks

    val selectionChanges: Observable<List<Long>>
        get() = adapter.selectionChanges

    val deleteIntent: Observable<Unit>
        get() = deleteSubject

    /**
     * The last rendered count of selected conversations, read by the title and the delete item.
     */
    private var selected = 0

    /**
     * The data object last given to the adapter, compared by identity in render.
     */
    private var shownData: Any? = null

    init {
        // Without this, Conductor does not call the menu callbacks below.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val view = inflater.inflate(R.layout.blocked_messages_controller, container, false) as FrameLayout
        binding = BlockedMessagesControllerBinding(view, view.findViewById(R.id.conversations),
            view.findViewById(R.id.empty))
        // The list comes from BlockedPreferenceProvider. Layout manager, empty view and adapter
        // are set before bindIntents, whose first render fills the adapter.
        val recyclerView = BlockedPreferenceProvider(this, 1)() as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        adapter.emptyView = BlockedPreferenceProvider(this, 0)() as View
        recyclerView.adapter = adapter
        presenter.bindIntents(this)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        updateTitle()
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        presenter.unbindIntents()
        // Detaches the kept adapter from the destroyed list; the next onCreateView attaches it to
        // the new one.
        binding.recyclerView.adapter = null
    }

    override fun render(state: BlockedMessagesState) {
        // The list is set once per query; selection changes only redraw the title and menu.
        if (state.data !== shownData) {
            shownData = state.data
            adapter.updateData(state.data)
        }
        selected = state.selected
        updateTitle()
        // Makes the activity call onPrepareOptionsMenu again, which shows delete only while
        // selected is above 0.
        activity?.invalidateOptionsMenu()
    }

    private fun updateTitle() {
        val activity = activity ?: return
        // Before attach the title is left alone; onAttach sets it then.
        if (!isAttached) return
        // For example, 3 selected shows the selected title with 3; 0 shows the blocked messages
        // title.
        activity.title = if (selected > 0) {
            activity.getString(R.string.main_title_selected, selected)
        } else {
            activity.getString(R.string.blocking_blocked_messages_title)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.blocked_messages, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.delete)?.isVisible = selected > 0
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.delete) {
            deleteSubject.onNext(Unit)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** Back first clears the selection, if there is one. */
    override fun handleBack(): Boolean {
        // With nothing selected, back is left to Conductor, which pops this screen.
        if (adapter.selection.isNotEmpty()) {
            clearSelection()
            return true
        }
        return super.handleBack()
    }

    /** Asks to delete the conversations [threadIds]; a yes goes to [confirmSubject]. */
    fun showDeleteDialog(threadIds: List<Long>) {
        val activity = activity ?: return
        // An empty list opens no dialog, so nothing reaches confirmSubject.
        if (threadIds.isEmpty()) return
        val count = threadIds.size
        // The ids are those passed in when the dialog opened. A later selection change does not
        // alter what is deleted.
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.blocking_delete_title)
            .setMessage(activity.resources.getQuantityString(R.plurals.blocking_delete_message, count, count))
            .setPositiveButton(R.string.dialog_delete) { _, _ -> confirmSubject.onNext(threadIds) }
            .setNegativeButton(R.string.dialog_cancel, null)
            .show()
    }

    fun clearSelection() {
        // The empty list is also pushed on selectionChanges so the presenter's count falls to 0.
        // The full refresh then clears every highlight.
        adapter.selection = emptyList()
        adapter.selectionChanges.onNext(emptyList())
        adapter.notifyDataSetChanged()
    }
}

/*
 * Shows one grid list for a conversation and drives it from a presenter's state. Presenter,
 * adapter and blocking dialog are taken once from a Hilt entry point and kept while Conductor
 * recreates the view. Each attach binds the presenter's intents, subscribes to its state on the
 * main thread and adds a rename item to the activity's toolbar, and each detach undoes those three
 * steps. render turns each state into rows and, when the state asks for a dialog, opens it and
 * signals pendingActionHandled; the presenter is disposed only in onDestroy.
 */
package com.soltetix.sms.text.app.feature.conversationinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.Controller
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.base.QkView
import com.soltetix.sms.text.app.feature.blocking.BlockingDialog
import com.soltetix.sms.text.app.feature.conversationinfo.injection.ConversationInfoEntryPoint
import com.soltetix.sms.text.databinding.TextInputDialogBinding
import dagger.hilt.EntryPoints
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * The content of the conversation info screen: one list of the recipients, the settings and the
 * media of the conversation named by the "threadId" argument. Its presenter and adapter come from
 * the activity's component.
 */
class ConversationInfoController(args: Bundle? = null) : Controller(args), QkView<ConversationInfoState> {

    /**
     * Keeps the id in the args bundle, which Conductor uses to recreate the controller through the
     * Bundle constructor.
     */
    constructor(threadId: Long) : this(Bundle().apply { putLong(THREAD_ID, threadId) })

    /** The name typed in the rename dialog. */
    @JvmField
    val inputSubject: Subject<String> = PublishSubject.create()

    /** The delete dialog confirmed. */
    @JvmField
    val confirmClicks: Subject<Unit> = PublishSubject.create()

    /** The rename action of the toolbar clicked. */
    val nameClicks: Subject<Unit> = PublishSubject.create()

    /** The dialog that the state asked for is open. */
    val pendingActionHandled: Subject<Unit> = PublishSubject.create()

    /**
     * Null args or a missing key both give 0.
     */
    private val threadId: Long = args?.getLong(THREAD_ID) ?: 0L

    lateinit var adapter: ConversationInfoAdapter

    private lateinit var blockingDialog: BlockingDialog

    private var presenter: ConversationInfoPresenter? = null

    private var stateDisposable: Disposable? = null

    private var renameItem: MenuItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val activity = activity!!
        val entryPoint = EntryPoints.get(activity, ConversationInfoEntryPoint::class.java)
        // The controller outlives its views, so a later onCreateView reuses the presenter and
        // adapter already made, and the lateinit fields stay set.
        if (presenter == null) {
            adapter = entryPoint.getConversationInfoAdapter()
            blockingDialog = entryPoint.getBlockingDialog()
            presenter = entryPoint.getConversationInfoPresenterFactory().create(threadId)
        }

        val layoutManager = GridLayoutManager(activity, MEDIA_COLUMNS)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Media rows take one of three columns, all others the full width: two recipients,
            // settings and five media lay out as three full rows, then media rows of three and
            // two.
            override fun getSpanSize(position: Int): Int =
                if (adapter.getItemViewType(position) == ConversationInfoAdapter.VIEW_TYPE_MEDIA) 1 else MEDIA_COLUMNS
        }
        val list = RecyclerView(activity)
        list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        list.layoutManager = layoutManager
        list.adapter = adapter
        return list
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        val presenter = presenter ?: return
        presenter.bindIntents(this)
        stateDisposable = presenter.state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::render)

        // Added on every attach and removed on detach, so reattaching does not stack rename items.
        val toolbar = (activity as? ConversationInfoActivity)?.binding?.toolbar
        renameItem = toolbar?.menu?.add(R.string.menu_rename)?.setOnMenuItemClickListener {
            nameClicks.onNext(Unit)
            true
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        stateDisposable?.dispose()
        presenter?.unbindIntents()
        renameItem?.let { item -> (activity as? ConversationInfoActivity)?.binding?.toolbar?.menu?.removeItem(item.itemId) }
        renameItem = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed here rather than on detach because the presenter must survive view recreation.
        presenter?.dispose()
    }

    override fun render(state: ConversationInfoState) {
        if (state.hasError) {
            // An error state ends the screen without showing rows or dialogs.
            activity?.finish()
            return
        }

        // Rows go recipients, one settings row, then media: two recipients and four media give
        // seven rows with the settings at index 2.
        val items = ArrayList<ConversationInfoItem>()
        state.recipients.forEach { recipient -> items.add(ConversationInfoItem.ConversationInfoRecipient(recipient)) }
        items.add(ConversationInfoItem.ConversationInfoSettings(state.name, state.recipients, state.archived, state.blocked))
        state.media.forEach { part -> items.add(ConversationInfoItem.ConversationInfoMedia(part)) }
        adapter.setData(items)

        when (state.pendingAction) {
            ConversationInfoState.PendingAction.RENAME -> showNameDialog(state.name)
            ConversationInfoState.PendingAction.DELETE -> showDeleteDialog()
            // Passes the opposite of the current blocked flag along with this conversation's id.
            ConversationInfoState.PendingAction.BLOCK -> activity?.let { activity ->
                blockingDialog.show(activity, listOf(threadId), !state.blocked)
            }
            // A state without a pending action returns here, so pendingActionHandled fires only
            // for states that asked for a dialog.
            null -> return
        }
        pendingActionHandled.onNext(Unit)
    }

    /** Asks for the conversation's name, starting from [name]; OK passes it to [inputSubject]. */
    private fun showNameDialog(name: String) {
        val activity = activity ?: return
        val binding = lazy { TextInputDialogBinding.inflate(activity.layoutInflater) }
        // Reading value here inflates the layout at once; the OK handler reads that same instance
        // back.
        binding.value.inputEdit.setText(name)
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.menu_rename)
            .setView(binding.value.root)
            .setPositiveButton(R.string.dialog_ok) { _, _ ->
                inputSubject.onNext(binding.value.inputEdit.text.toString())
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .show()
    }

    /** Asks whether to delete the conversation; yes goes to [confirmClicks]. */
    private fun showDeleteDialog() {
        val activity = activity ?: return
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.dialog_delete_title)
            .setMessage(activity.resources.getQuantityString(R.plurals.dialog_delete_message, 1, 1))
            .setPositiveButton(R.string.dialog_delete) { _, _ -> confirmClicks.onNext(Unit) }
            .setNegativeButton(R.string.dialog_cancel, null)
            .show()
    }

    companion object {
        private const val THREAD_ID = "threadId"
        /**
         * Column count of the grid; the span sizes in onCreateView rely on it.
         */
        private const val MEDIA_COLUMNS = 3
    }

}

/*
 * Shows the blocked numbers in a list, with an empty text when there are none, and asks for new
 * numbers in a dialog. onCreateView builds the binding from views found by id, wires the add
 * button and the adapter, and then hands this controller to the presenter obtained through the
 * Hilt entry point. The presenter pushes the numbers into showNumbers and subscribes to
 * addNumberSubject and to the adapter's clicks, exposed as unblockIntent. onDestroyView undoes
 * this: the presenter is unbound first, then the adapter and its empty view are detached from the
 * destroyed views, so a later onCreateView can bind again.
 */
package com.soltetix.sms.text.app.feature.blocking.numbers

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.Controller
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.getThemeColorPrimary
import com.soltetix.sms.text.databinding.BlockedNumbersAddDialogBinding
import com.soltetix.sms.text.databinding.BlockedNumbersControllerBinding
import com.soltetix.sms.text.domain.model.BlockedNumber
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import io.realm.RealmResults

/**
 * The blocked numbers, each with a button to unblock it, and a button that asks for a number to
 * block.
 */
class BlockedNumbersController : Controller() {

    /** How this controller gets its presenter from the activity component. */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface BlockedNumbersControllerEntryPoint {
        fun getBlockedNumbersPresenter(): BlockedNumbersPresenter
        fun getBlockingRepository(): com.soltetix.sms.text.domain.repository.BlockingRepository
    }

    /** The numbers the user asks to block, as typed. */
    val addNumberSubject: Subject<String> = PublishSubject.create()

    /** appCompatImageView is the add button, recyclerView the numbers list. */
    lateinit var binding: BlockedNumbersControllerBinding

    /**
     * Lazy because the activity is only reachable once the controller has one; the first access is
     * in onCreateView, and the same presenter then serves every later view of this controller.
     */
    private val presenter: BlockedNumbersPresenter by lazy {
        EntryPoints.get(activity!!, BlockedNumbersControllerEntryPoint::class.java).getBlockedNumbersPresenter()
    }

    /**
     * Created with the controller and kept across views; only its empty view and its attachment to
     * the recycler view change with each view.
     */
    private val adapter = BlockedNumbersAdapter()

    /** The ids of the numbers to unblock. */
    val unblockIntent: Observable<Long>
        get() = adapter.clicks

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // Inflated with attachToRoot false, because Conductor adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.blocked_numbers_controller, container, false) as FrameLayout
        val empty = view.findViewById<MaterialTextView>(R.id.empty)
        // The binding is put together by hand from the root and the views with ids add, empty and
        // numbers, in the order its constructor takes them.
        binding = BlockedNumbersControllerBinding(view, view.findViewById(R.id.add), empty,
            view.findViewById(R.id.numbers))
        // Tints the add button with the theme's primary colour, read from this view's context.
        ViewCompat.setBackgroundTintList(binding.appCompatImageView,
            ColorStateList.valueOf(view.context.getThemeColorPrimary()))
        binding.appCompatImageView.setOnClickListener { showAddDialog() }
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        // The adapter keeps this text view; it is cleared again in onDestroyView so the adapter
        // holds no view of a destroyed layout.
        adapter.emptyView = empty
        binding.recyclerView.adapter = adapter
        // Bound last, once the list and its adapter are ready, because bindIntents at once calls
        // showNumbers and subscribes to unblockIntent and addNumberSubject.
        presenter.bindIntents(this)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Set on every attach, so the title comes back when this controller returns to the top.
        activity?.setTitle(R.string.blocking_blocked_numbers_title)
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Unbound before the adapter is detached, so no subscription acts on this destroyed view;
        // the presenter clears its disposables and can be bound again by the next onCreateView.
        presenter.unbindIntents()
        binding.recyclerView.adapter = null
        adapter.emptyView = null
    }

    /**
     * Called by the presenter with the repository's results; the adapter shows them.
     */
    fun showNumbers(numbers: RealmResults<BlockedNumber>) {
        adapter.updateData(numbers)
    }

    /** Asks for a number; a yes sends what was typed to [addNumberSubject]. */
    fun showAddDialog() {
        // With no activity, no dialog is shown.
        val activity = activity ?: return
        // Inflated with no parent, because the dialog supplies the container.
        val view = LayoutInflater.from(activity).inflate(R.layout.blocked_numbers_add_dialog, null, false)
        val dialogBinding = BlockedNumbersAddDialogBinding(view as LinearLayoutCompat,
            view.findViewById(R.id.blocking_input))
        // Only the positive button emits; cancelling or dismissing sends nothing. The text goes
        // out as typed, and the presenter trims it and drops it when empty.
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.blocking_add_title)
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.blocking_add) { _, _ ->
                addNumberSubject.onNext(dialogBinding.textInputEditText.text.toString())
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .show()
    }
}

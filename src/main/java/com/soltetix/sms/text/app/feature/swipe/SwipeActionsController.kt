/*
 * Shows the two swipe settings as rows and changes them through a single-choice dialog. The
 * presenter is fetched from the activity's Hilt component on the first attach and kept until the
 * controller is destroyed. The state subscription lives only from attach to detach, so rendering
 * happens only while the view exists. A tap reads the stored choice from the presenter, and the
 * picked index is written back to the preferences. The presenter then emits a new state, and
 * render applies it to both rows.
 */
package com.soltetix.sms.text.app.feature.swipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.util.extensions.setVisible
import com.soltetix.sms.text.app.common.widget.PreferenceView
import com.soltetix.sms.text.databinding.SwipeActionsControllerBinding
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import unnamed.LayoutTransitionEnabler

/**
 * The swipe actions screen: which action swiping a conversation to the right, and to the left,
 * runs. Opened from the settings.
 */
class SwipeActionsController : Controller() {

    /** How this screen gets its [SwipeActionsPresenter]. */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface BlockingControllerEntryPoint {
        /**
         * Called only from onAttach, and only while no presenter is held, so one presenter serves
         * the controller until onDestroy.
         */
        fun getSwipeActionsPresenter(): SwipeActionsPresenter
    }

    /**
     * Set in onCreateView; render reads it, which is why state is only observed between attach and
     * detach.
     */
    lateinit var binding: SwipeActionsControllerBinding

    /**
     * Null before the first attach and after destroy; the row clicks and choose return early while
     * it is null.
     */
    private var presenter: SwipeActionsPresenter? = null

    /**
     * Kept so onDetach can stop rendering into a view that is no longer shown.
     */
    private var stateDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        binding = SwipeActionsControllerBinding.inflate(inflater, container, false)
        // The rows and the screen animate their changes once the first layout is done.
        binding.recyclerView.post(LayoutTransitionEnabler(this, 0))
        binding.container.post(LayoutTransitionEnabler(this, 1))

        binding.right.setOnClickListener {
            val presenter = presenter ?: return@setOnClickListener
            // The stored value doubles as the checked index in the dialog: a stored 2 checks the
            // third entry.
            choose(R.string.swipe_screen_right_title, presenter.rightAction()) { presenter.setRightAction(it) }
        }
        binding.left.setOnClickListener {
            val presenter = presenter ?: return@setOnClickListener
            choose(R.string.swipe_screen_left_title, presenter.leftAction()) { presenter.setLeftAction(it) }
        }
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        activity?.setTitle(R.string.swipe_screen_title)
        // The !! needs an attached activity, which onAttach has; a later attach reuses the
        // presenter it already holds.
        val presenter = presenter ?: EntryPoints.get(activity!!, BlockingControllerEntryPoint::class.java)
            .getSwipeActionsPresenter()
            .also { presenter = it }
        // The presenter's state comes from a BehaviorSubject, so the current settings render at
        // once on every attach, not only after the next change.
        stateDisposable = presenter.state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state -> render(state) }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        stateDisposable?.dispose()
        stateDisposable = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the presenter's preference subscriptions; nulling it lets the click handlers and
        // choose return early afterwards.
        presenter?.onCleared()
        presenter = null
    }

    /** Shows [state]: each row names its action and shows its icon. */
    fun render(state: SwipeActionsState) {
        show(binding.right, state.rightIcon, state.rightLabel)
        show(binding.left, state.leftIcon, state.leftLabel)
    }

    private fun show(row: PreferenceView, icon: Int, label: String) {
        row.summary = label
        // Icon 0 means no action: the old drawable is cleared rather than left showing.
        if (icon == 0) {
            row.binding.icon.setImageDrawable(null)
        } else {
            row.binding.icon.setImageResource(icon)
        }
        row.binding.icon.setVisible(icon != 0, View.INVISIBLE)
    }

    /** Lets the user pick an action, with [selected] checked, and hands the pick to [onChosen]. */
    private fun choose(title: Int, selected: Int, onChosen: (Int) -> Unit) {
        val activity = activity ?: return
        // Nothing opens when the controller has no activity or the presenter is gone.
        val actions = presenter?.actions() ?: return
        MaterialAlertDialogBuilder(activity)
            .setTitle(title)
            .setSingleChoiceItems(actions, selected) { dialog, which ->
                onChosen(which)
                // which is the entry's index, which is also the stored value, so picking the third
                // entry stores 2.
                dialog.dismiss()
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .show()
    }
}

/*
 * The settings screen as a Conductor Controller. onCreateView inflates the rows and wires each
 * click to the presenter or to a single-choice dialog. onAttach gets the presenter from the
 * activity's Hilt entry point the first time, refreshes it and subscribes render to its state.
 * onDetach drops that subscription, onDestroyView cancels the progress animation, and onDestroy
 * clears and releases the presenter. render copies each state into the state field, so the choice
 * dialogs open on the current pick, and fills the summaries, switches and sync progress.
 */
package com.soltetix.sms.text.app.feature.settings

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.util.extensions.setVisible
import com.soltetix.sms.text.app.common.widget.PreferenceView
import com.soltetix.sms.text.app.common.widget.QkSwitch
import com.soltetix.sms.text.app.feature.swipe.SwipeActionsController
import com.soltetix.sms.text.databinding.SettingsControllerBinding
import com.soltetix.sms.text.domain.repository.SyncRepository
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import unnamed.IndexedAction

/**
 * The settings screen: one row per setting. [SettingsPresenter] keeps the settings and does what
 * the rows ask; the swipe actions open on this screen's router.
 */
class SettingsController : Controller() {

    /**
     * Resolved through EntryPoints.get on the hosting activity, so it can be read only while an
     * activity is attached.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface SettingsControllerEntryPoint {
        fun getSettingsPresenter(): SettingsPresenter
        fun getPreferences(): com.soltetix.sms.text.domain.util.Preferences
        fun getContext(): android.content.Context
        fun getNavigator(): com.soltetix.sms.text.app.common.Navigator
        fun getQkDialog(): com.soltetix.sms.text.app.common.QkDialog
    }

    /**
     * Set in onCreateView. render and switchOf read it, so no state may be rendered before the
     * view exists.
     */
    lateinit var binding: SettingsControllerBinding

    /** Moves the sync's progress bar smoothly to each new count. */
    @Suppress("UNCHECKED_CAST")
    val progressAnimator: ObjectAnimator by lazy(IndexedAction(this, 12) as () -> ObjectAnimator)

    /**
     * Created on the first onAttach and kept through detach and reattach, so the same presenter
     * and its preference subscriptions outlive a hidden view until onDestroy.
     */
    private var presenter: SettingsPresenter? = null

    /**
     * Held only between onAttach and onDetach, so at most one state subscription exists at a time.
     */
    private var stateDisposable: Disposable? = null

    /**
     * The state rendered last; the choice dialogs take their checked index from it. Before the
     * first render it is the default state, with every index at 0.
     */
    private var state = SettingsState()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        binding = SettingsControllerBinding.inflate(inflater, container, false)
        // Rows that appear or go (the sync's progress) animate once the first layout is done.
        binding.preferences.postDelayed({ binding.preferences.layoutTransition = LayoutTransition() }, 100)

        // activity is null while detached, and the click is then ignored.
        binding.defaultSms.setOnClickListener { activity?.let { presenter?.defaultSmsClicked(it) } }
        binding.theme.setOnClickListener {
            // Example: with themeIndex 2 the dialog opens with the third option checked, and
            // picking the first option calls setTheme(0).
            choose(R.string.settings_screen_theme_title, R.array.settings_theme_options, state.themeIndex) { index ->
                presenter?.setTheme(index)
            }
        }
        binding.textSize.setOnClickListener {
            choose(R.string.settings_screen_text_size_title, R.array.settings_text_size_options, state.textSizeIndex) { index ->
                presenter?.setTextSize(index)
            }
        }
        binding.delay.setOnClickListener {
            // The delay dialog's checked row is state.delivery, the stored delay value.
            choose(R.string.settings_screen_delay_title, R.array.settings_delay_options, state.delivery) { index ->
                presenter?.setSendDelay(index)
            }
        }
        binding.unreadAtTop.setOnClickListener { presenter?.toggleUnreadAtTop() }
        binding.unicode.setOnClickListener { presenter?.toggleUnicode() }
        binding.notifications.setOnClickListener { presenter?.showNotifications() }
        binding.overlay.setOnClickListener { presenter?.showOverlaySettings() }
        // Pushed on this controller's own router rather than through the presenter.
        binding.swipe.setOnClickListener { router.pushController(RouterTransaction.with(SwipeActionsController())) }
        binding.blocking.setOnClickListener { presenter?.showBlocking() }
        binding.backup.setOnClickListener { presenter?.showBackup() }
        binding.language.setOnClickListener { presenter?.showLanguages() }
        binding.sync.setOnClickListener { presenter?.sync() }
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Set on every attach, because screens pushed on the router set their own titles.
        activity?.setTitle(R.string.menu_settings)
        // The presenter is created only when none is held; activity!! throws if no activity is
        // attached.
        val presenter = presenter ?: EntryPoints.get(activity!!, SettingsControllerEntryPoint::class.java)
            .getSettingsPresenter()
            .also { presenter = it }
        // Rereads the default-SMS, notification and overlay status before subscribing, so
        // returning from system settings shows the current values.
        presenter.refresh()
        // The presenter's state comes from a BehaviorSubject, so subscribing delivers the latest
        // value at once and render runs immediately.
        stateDisposable = presenter.state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state -> render(state) }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Stops renders into a view that is off screen; the next attach subscribes again.
        stateDisposable?.dispose()
        stateDisposable = null
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Keeps the animator from driving the progress bar of a destroyed view.
        progressAnimator.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the presenter's preference and sync subscriptions and its sync task before the
        // reference is dropped.
        presenter?.onCleared()
        presenter = null
    }

    /** Shows [state] in the rows. */
    fun render(state: SettingsState) {
        // Stored first, so a dialog opened later by a click sees this state.
        this.state = state
        val resources = binding.root.resources
        binding.defaultSms.summary = resources.getString(
            if (state.isDefaultSmsApp) R.string.settings_screen_default_sms_yes else R.string.settings_screen_default_sms_no)
        binding.theme.summary = state.theme
        binding.textSize.summary = state.textSize
        binding.delay.summary = state.delayText
        // switchOf gives null when the row holds no QkSwitch, and the switch is then left as it
        // is.
        switchOf(binding.unreadAtTop)?.isChecked = state.unreadAtTop
        switchOf(binding.unicode)?.isChecked = state.unicode
        binding.notifications.summary = resources.getString(
            if (state.notificationsEnabled) R.string.settings_screen_notifications_on else R.string.settings_screen_notifications_off)
        binding.overlay.summary = resources.getString(
            if (state.drawOverlays) R.string.settings_screen_overlay_on else R.string.settings_screen_overlay_off)
        binding.language.summary = state.language
        binding.version.summary = state.version

        // Example: Running with max 100 and progress 40, while the bar shows 10, sets max to 100
        // and animates the bar from 10 to 40. Any other progress value cancels the animation and
        // hides the bar.
        when (val progress = state.syncProgress) {
            is SyncRepository.SyncProgress.Running -> {
                binding.sync.summary = resources.getString(R.string.settings_screen_syncing)
                binding.progressBar.setVisible(true)
                binding.progressBar.isIndeterminate = progress.indeterminate
                binding.progressBar.max = progress.max
                // Each start begins at the bar's current value, so successive counts follow on
                // from one another.
                progressAnimator.apply { setIntValues(binding.progressBar.progress, progress.progress) }.start()
            }
            else -> {
                binding.sync.summary = resources.getString(R.string.settings_screen_sync_summary)
                progressAnimator.cancel()
                binding.progressBar.setVisible(false)
            }
        }
    }

    /**
     * The first child of the row's widget frame, cast with as?; any other view type, or no child
     * at all, gives null.
     */
    private fun switchOf(row: PreferenceView): QkSwitch? = row.binding.widgetFrame.getChildAt(0) as? QkSwitch

    /** Lets the user pick one of [options], with [selected] checked, and hands the pick to [onChosen]. */
    private fun choose(title: Int, options: Int, selected: Int, onChosen: (Int) -> Unit) {
        // With no activity there is no dialog, and the click is dropped.
        val activity = activity ?: return
        MaterialAlertDialogBuilder(activity)
            .setTitle(title)
            .setSingleChoiceItems(options, selected) { dialog, which ->
                onChosen(which)
                // A pick reports the index and then closes the dialog; Cancel closes it without
                // calling onChosen.
                dialog.dismiss()
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .show()
    }
}

/*
 * Builds a notification settings screen entirely in code, one row per setting, and keeps it in
 * step with NotificationPrefsViewModel. Control runs one way: a row click, a dialog choice or the
 * ringtone picker's answer calls a setter on the view model, whose state stream then reaches
 * render, which sets the switches, the summaries and which rows are visible. The switches never
 * flip themselves; they only follow the state. The flag choosingForMms is shared by the methods
 * that open the sound and vibrate-mode dialogs and by their click subscriptions, so it must be set
 * before a dialog shows.
 */
package com.soltetix.sms.text.app.feature.notificationprefs

import android.animation.LayoutTransition
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.MenuItem
import com.soltetix.sms.text.app.common.MenuItemAdapter
import com.soltetix.sms.text.app.common.QkDialog
import com.soltetix.sms.text.app.common.util.extensions.setVisible
import com.soltetix.sms.text.app.common.widget.PreferenceView
import com.soltetix.sms.text.databinding.ActivityNotificationPrefsBinding
import com.soltetix.sms.text.databinding.NotificationPrefsLayoutBinding
import com.soltetix.sms.text.domain.util.Preferences
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import com.soltetix.sms.text.app.common.widget.QkDialog as ActionsDialog
import unnamed.CallbackAdapter
import unnamed.DialogLabelProvider

/**
 * The notification settings of the conversation in the "threadId" extra, or of the app. Each row
 * shows a setting of [NotificationPrefsViewModel]'s state; a switch or a choice stores a new one.
 */
class NotificationPrefsActivity : Hilt_NotificationPrefsActivity() {

    /** Asks for the sound of text or multimedia messages. */
    @Inject
    lateinit var dialog: QkDialog

    /** Asks when text or multimedia messages vibrate. */
    @Inject
    lateinit var secondDialog: QkDialog

    /**
     * Passed to MenuItemAdapter when the vibration pattern list is built.
     */
    @Inject
    lateinit var preferences: Preferences

    /**
     * Built on first use by createBinding; onCreate reaches it first, in setContentView.
     */
    val binding: ActivityNotificationPrefsBinding by lazy { createBinding() }

    /**
     * Built on first use; its rows are added to binding's column, so binding is created first.
     * bindSwitch in onCreate is what first touches it.
     */
    val layout: NotificationPrefsLayoutBinding by lazy { createLayout() }

    /** Asks for the vibration pattern. */
    val actionsDialog: ActionsDialog by lazy { ActionsDialog(this) }

    /**
     * Scoped to this activity, so the same view model outlives a configuration change.
     */
    private val viewModel: NotificationPrefsViewModel by viewModels()

    /**
     * Holds the dialog-click, vibration-pattern and state subscriptions; all end in onDestroy.
     */
    private val disposables = CompositeDisposable()

    /** Whether [dialog] and [secondDialog] ask about multimedia messages rather than text ones. */
    private var choosingForMms = false

    private var state = NotificationPrefsState()

    /**
     * Filled by bindSwitch; render reaches each switch through its row, and a row with no bound
     * switch is skipped by the safe call.
     */
    private val switches = HashMap<PreferenceView, SwitchCompat>()

    /**
     * Registered as a field, while the activity is being constructed, because the Activity Result
     * API needs its launcher registered before the activity starts. A picker closed without an
     * answer gives no intent, so the ringtone stays as it is.
     */
    private val ringtonePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data ?: return@registerForActivityResult
        // From API 33 the typed getParcelableExtra is used; older releases only have the untyped
        // one, now deprecated. Either way the result is a Uri or null.
        val uri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
        }
        viewModel.setRingtone(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.layoutDirection = appLayoutDirection()

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, CallbackAdapter(this, 10))

        binding.toolbar.setTitle(R.string.notification_prefs_title)
        // The back arrow comes from AppCompat's own drawables; tapping it just closes the screen.
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Rows appear and disappear animated, once the first state is shown
        binding.preferences.post { binding.preferences.layoutTransition = LayoutTransition() }

        // A row click stores the inverse of its switch's checked state; the switch itself changes
        // only once the new state comes back through render.
        bindSwitch(layout.notifications, viewModel::setNotificationsEnabled)
        bindSwitch(layout.sound, viewModel::setSoundEnabled)
        bindSwitch(layout.vibration, viewModel::setVibrationEnabled)
        bindSwitch(layout.wake, viewModel::setWakeEnabled)
        bindSwitch(layout.qkReply, viewModel::setQkReplyEnabled)
        bindSwitch(layout.qkReplyTapDismiss, viewModel::setQkReplyTapDismiss)

        // The content row serves as the SMS sound row: render puts the SMS sound in its summary.
        layout.content.setOnClickListener { showSoundDialog(false) }
        layout.mmsSound.setOnClickListener { showSoundDialog(true) }
        layout.smsVibrateMode.setOnClickListener { showVibrateModeDialog(false) }
        layout.mmsVibrateMode.setOnClickListener { showVibrateModeDialog(true) }
        layout.vibrationPattern.setOnClickListener { showVibrationPatternDialog() }
        layout.ringtone.setOnClickListener { showRingtonePicker() }

        // Each click gives the chosen position in the options array. choosingForMms is read at
        // click time, so the same dialog writes the MMS or the SMS setting, whichever opened it
        // last.
        disposables.add(dialog.adapter.clicks.subscribe { index ->
            if (choosingForMms) viewModel.setMmsSound(index) else viewModel.setSmsSound(index)
        })
        disposables.add(secondDialog.adapter.clicks.subscribe { index ->
            if (choosingForMms) viewModel.setMmsVibrateMode(index) else viewModel.setSmsVibrateMode(index)
        })

        // Switched to the main thread because render changes views.
        disposables.add(viewModel.state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::render))
    }

    override fun onDestroy() {
        // Stops all subscriptions before the activity is torn down, so no click or state update
        // reaches destroyed views.
        disposables.dispose()
        super.onDestroy()
    }

    private fun render(state: NotificationPrefsState) {
        this.state = state
        // An empty title, as for the app-wide settings, gives a null subtitle, so the toolbar
        // shows no subtitle at all.
        binding.toolbar.subtitle = state.conversationTitle.ifEmpty { null }

        // Setting isChecked here stores nothing, since only the row's click listener calls the
        // setters.
        switches[layout.notifications]?.isChecked = state.notificationsEnabled
        switches[layout.sound]?.isChecked = state.soundEnabled
        switches[layout.vibration]?.isChecked = state.vibrationEnabled
        switches[layout.wake]?.isChecked = state.wakeEnabled
        switches[layout.qkReply]?.isChecked = state.qkReplyEnabled
        switches[layout.qkReplyTapDismiss]?.isChecked = state.qkReplyTapDismiss

        layout.content.summary = state.smsSound
        layout.mmsSound.summary = state.mmsSound
        layout.ringtone.summary = state.ringtone
        layout.vibrationPattern.summary = state.vibration
        layout.smsVibrateMode.summary = state.smsVibrateMode
        layout.mmsVibrateMode.summary = state.mmsVibrateMode

        // The other settings matter only while messages are notified at all
        val enabled = state.notificationsEnabled
        // Example: notifications on and sound off shows the sound switch but hides the SMS sound,
        // MMS sound and ringtone rows; notifications off hides every row but the first.
        layout.sound.setVisible(enabled)
        layout.content.setVisible(enabled && state.soundEnabled)
        layout.mmsSound.setVisible(enabled && state.soundEnabled)
        layout.ringtone.setVisible(enabled && state.soundEnabled)
        layout.vibration.setVisible(enabled)
        layout.vibrationPattern.setVisible(enabled && state.vibrationEnabled)
        layout.smsVibrateMode.setVisible(enabled && state.vibrationEnabled)
        layout.mmsVibrateMode.setVisible(enabled && state.vibrationEnabled)
        layout.wake.setVisible(enabled)
        layout.qkReply.setVisible(enabled)
        layout.qkReplyTapDismiss.setVisible(enabled && state.qkReplyEnabled)
    }

    /** Puts a switch at the end of [row]; a click on the row flips it and stores the new value. */
    private fun bindSwitch(row: PreferenceView, store: (Boolean) -> Unit) {
        // Neither clickable nor focusable, so every touch goes to the row and its click listener
        // does the storing.
        val switch = SwitchCompat(this)
        switch.isClickable = false
        switch.isFocusable = false
        row.binding.widgetFrame.addView(switch)
        // Makes the row's widget frame visible so the added switch shows.
        row.binding.widgetFrame.setVisible(true)
        switches[row] = switch
        row.setOnClickListener { store(!switch.isChecked) }
    }

    private fun showSoundDialog(mms: Boolean) {
        // Set before the dialog opens, so the click subscription made in onCreate knows which
        // setting to store.
        choosingForMms = mms
        dialog.title = (if (mms) layout.mmsSound.title else DialogLabelProvider(this, 0)() as CharSequence?)?.toString()
        dialog.adapter.setData(R.array.notification_sound_options)
        // The stored index marks the current option as selected.
        dialog.adapter.selectedItem = if (mms) viewModel.mmsSound.get() else viewModel.smsSound.get()
        dialog.show()
    }

    /**
     * The vibrate-mode twin of showSoundDialog, using secondDialog and the vibrate modes array.
     */
    private fun showVibrateModeDialog(mms: Boolean) {
        choosingForMms = mms
        secondDialog.title = (if (mms) layout.mmsVibrateMode.title else layout.smsVibrateMode.title)?.toString()
        secondDialog.adapter.setData(R.array.notification_vibrate_modes)
        secondDialog.adapter.selectedItem = if (mms) viewModel.mmsVibrateMode.get() else viewModel.smsVibrateMode.get()
        secondDialog.show()
    }

    private fun showVibrationPatternDialog() {
        val adapter = MenuItemAdapter(this, preferences)
        // Each item's value is its index, so a click gives a position into vibrationPatterns.
        adapter.setData(viewModel.vibrationPatterns.mapIndexed { index, title -> MenuItem(title, index) })
        adapter.selectedItem = viewModel.vibrationPattern.get()
        // A fresh adapter is built on every opening; take(1) ends its subscription after the first
        // choice, which also closes the dialog.
        disposables.add(adapter.clicks.take(1).subscribe { index ->
            viewModel.setVibrationPattern(index)
            actionsDialog.dismiss()
        })
        val title = DialogLabelProvider(this, 1)() as TextView
        title.text = layout.vibrationPattern.title
        title.setVisible(true)
        actionsDialog.adapter = adapter
        actionsDialog.show()
    }

    /** The system's ringtone picker, on the current ringtone; its answer comes to [ringtonePicker]. */
    private fun showRingtonePicker() {
        // An empty stored ringtone is passed to the picker as no existing URI rather than parsed.
        val current = viewModel.ringtone.get().takeIf { uri -> uri.isNotEmpty() }?.let(Uri::parse)
        // Lists notification sounds, offers the default entry and hides the silent one.
        val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, current)
        // Launching throws ActivityNotFoundException when no app handles the picker intent.
        try {
            ringtonePicker.launch(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            // No ringtone picker on this device: the ringtone stays as it is
        }
    }

    /**
     * A vertical column: the toolbar on top, then a ScrollView that takes the remaining height
     * (height 0, weight 1), holding a second vertical column for the rows.
     */
    private fun createBinding(): ActivityNotificationPrefsBinding {
        val root = LinearLayoutCompat(this)
        root.orientation = LinearLayoutCompat.VERTICAL
        val toolbar = Toolbar(this)
        root.addView(toolbar, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val scroll = ScrollView(this)
        root.addView(scroll, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val preferences = LinearLayoutCompat(this)
        preferences.orientation = LinearLayoutCompat.VERTICAL
        scroll.addView(preferences, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The binding wraps the root, the rows column and the toolbar.
        return ActivityNotificationPrefsBinding(root, preferences, toolbar)
    }

    /** One row per setting, in [binding]'s column. */
    private fun createLayout(): NotificationPrefsLayoutBinding {
        // Each row is added to the column as it is created.
        val column = binding.preferences
        fun row(titleRes: Int): PreferenceView {
            val row = PreferenceView(this)
            row.title = getString(titleRes)
            column.addView(row, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return row
        }
        // Arguments are evaluated left to right and each row() call adds its row at once, so this
        // argument order is the on-screen order of the rows.
        return NotificationPrefsLayoutBinding(
            column,
            row(R.string.notification_prefs_notifications),
            row(R.string.notification_prefs_sound),
            row(R.string.notification_prefs_sms_sound),
            row(R.string.notification_prefs_mms_sound),
            row(R.string.notification_prefs_ringtone),
            row(R.string.notification_prefs_vibration),
            row(R.string.notification_prefs_vibration_pattern),
            row(R.string.notification_prefs_sms_vibrate),
            row(R.string.notification_prefs_mms_vibrate),
            row(R.string.notification_prefs_wake),
            row(R.string.notification_prefs_qkreply),
            row(R.string.notification_prefs_qkreply_tap_dismiss)
        )
    }

}

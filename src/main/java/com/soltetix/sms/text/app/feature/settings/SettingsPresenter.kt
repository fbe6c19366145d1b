package com.soltetix.sms.text.app.feature.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.Navigator
import com.soltetix.sms.text.app.common.util.DateFormatter
import com.soltetix.sms.text.domain.interactor.SyncMessages
import com.soltetix.sms.text.domain.repository.SyncRepository
import com.soltetix.sms.text.domain.util.Preferences
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber
import unnamed.BooleanStateReducer
import unnamed.SettingsStateUpdater
import unnamed.StateTextReducer
import unnamed.StateUpdater
import unnamed.SyncStateReducer

/**
 * Runs the settings screen: shows the stored settings in [prefs] and changes them, syncs the
 * messages with [syncMessages] while following [syncRepo]'s progress, and opens the screens the
 * other settings live on through [navigator].
 */
class SettingsPresenter(
    private val syncRepo: SyncRepository,
    private val context: Context,
    private val dateFormatter: DateFormatter,
    private val navigator: Navigator,
    private val prefs: Preferences,
    private val syncMessages: SyncMessages
) {

    private val stateSubject: BehaviorSubject<SettingsState> = BehaviorSubject.createDefault(SettingsState())

    /** The screen's state; each new value replaces the one before. */
    val state: Observable<SettingsState> = stateSubject.distinctUntilChanged()

    private val disposables = CompositeDisposable()

    private val themeOptions: Array<String> = context.resources.getStringArray(R.array.settings_theme_options)

    private val textSizeOptions: Array<String> = context.resources.getStringArray(R.array.settings_text_size_options)

    private val delayOptions: Array<String> = context.resources.getStringArray(R.array.settings_delay_options)

    init {
        disposables.add(observe(prefs.theme).subscribe { index ->
            newState { StateUpdater(4, index, themeOptions)(this) as SettingsState }
        })
        disposables.add(observe(prefs.textSize).subscribe { index ->
            val choice = index.coerceIn(0, textSizeOptions.lastIndex)
            newState { (StateTextReducer(textSizeOptions[choice], 9)(this) as SettingsState).copy(textSizeIndex = index) }
        })
        disposables.add(observe(prefs.sendDelay).subscribe { value ->
            val choice = value.coerceIn(0, delayOptions.lastIndex)
            newState(SettingsStateUpdater(choice, value, delayOptions))
        })
        disposables.add(observe(prefs.unreadAtTop).subscribe { on -> newState { BooleanStateReducer(16, on)(this) as SettingsState } })
        disposables.add(observe(prefs.unicode).subscribe { on -> newState { BooleanStateReducer(17, on)(this) as SettingsState } })
        disposables.add(observe(prefs.languageName).subscribe { name -> newState { copy(language = name) } })
        disposables.add(syncRepo.syncProgress
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { progress -> newState { SyncStateReducer(progress, 1)(this) as SettingsState } })
        newState { copy(version = version()) }
        refresh()
    }

    private fun <T : Any> observe(preference: com.f2prateek.rx.preferences2.Preference<T>): Observable<T> =
        RxJavaBridge.toV3Observable(preference.asObservable())
            .observeOn(AndroidSchedulers.mainThread())

    private fun newState(reducer: SettingsState.() -> SettingsState) {
        stateSubject.onNext(stateSubject.value!!.reducer())
    }

    /**
     * Reads again what can change outside the app: the default SMS app, the notification and the
     * draw-over-apps permissions. Called when the screen comes back into view.
     */
    fun refresh() {
        val permissions = navigator.permissionManager
        val notifications = permissions.hasNotifications() &&
                NotificationManagerCompat.from(context).areNotificationsEnabled()
        val overlays = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
        newState { BooleanStateReducer(15, permissions.isDefaultSms())(this) as SettingsState }
        newState { BooleanStateReducer(18, notifications)(this) as SettingsState }
        newState { BooleanStateReducer(19, overlays)(this) as SettingsState }
    }

    /** Asks to make this app the default SMS app, unless it is already. */
    fun defaultSmsClicked(activity: Activity) {
        if (!navigator.permissionManager.isDefaultSms()) navigator.showDefaultSmsDialog(activity)
    }

    /** Stores the theme [index] (0 system, 1 light, 2 dark) and applies it at once. */
    fun setTheme(index: Int) {
        prefs.theme.set(index)
        applyTheme(index)
    }

    fun setTextSize(index: Int) = prefs.textSize.set(index)

    fun setSendDelay(index: Int) = prefs.sendDelay.set(index)

    fun toggleUnreadAtTop() = prefs.unreadAtTop.set(!prefs.unreadAtTop.get())

    fun toggleUnicode() = prefs.unicode.set(!prefs.unicode.get())

    fun showNotifications() = navigator.showNotificationSettings()

    /** Opens the system page where the app is allowed to show itself over other apps. */
    fun showOverlaySettings() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${context.packageName}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    fun showBlocking() = navigator.showBlockedConversations()

    fun showBackup() = navigator.showBackup()

    fun showLanguages() = navigator.showLanguages()

    /** Reads every message again from the device, unless a sync runs already. */
    fun sync() {
        if (stateSubject.value!!.syncProgress is SyncRepository.SyncProgress.Running) return
        syncMessages.execute(Unit)
    }

    /** Stops everything; the presenter is not used after this. */
    fun onCleared() {
        disposables.dispose()
        syncMessages.dispose()
    }

    /** The version name, with the date the app was installed or last updated. */
    private fun version(): String = try {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val name = info.versionName ?: ""
        if (info.lastUpdateTime > 0) "$name (${dateFormatter.getDetailedTimestamp(info.lastUpdateTime)})" else name
    } catch (e: Exception) {
        Timber.w(e)
        ""
    }

    companion object {

        /** Applies the stored theme choice [index] (0 system, 1 light, 2 dark) to the whole app. */
        @JvmStatic
        fun applyTheme(index: Int) {
            AppCompatDelegate.setDefaultNightMode(when (index) {
                1 -> AppCompatDelegate.MODE_NIGHT_NO
                2 -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            })
        }
    }
}

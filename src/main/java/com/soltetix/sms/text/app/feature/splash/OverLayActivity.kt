package com.soltetix.sms.text.app.feature.splash

import android.Manifest
import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import com.calldorado.Calldorado
import com.soltetix.sms.text.app.common.base.BaseActivity
import com.soltetix.sms.text.app.common.hasCallPermissions
import com.soltetix.sms.text.app.feature.main.MainActivity
import com.soltetix.sms.text.databinding.ActivityOverLayPermissionBinding
import timber.log.Timber
import unnamed.DispatchFunction
import unnamed.DispatchRunnable2
import unnamed.OverLayActivityCallbacks
import unnamed.OverLayClickListener

/**
 * The onboarding step that asks for the draw-over-other-apps permission, which the caller-ID
 * screens need. The privacy policy screen sends the user here when the permission is missing;
 * once it is granted the consent is accepted and the app goes on to the conversation list. Back
 * leaves the app. The phone permissions are asked for here too when they are still missing; when
 * they were declined for good, a sheet leads to the app's system settings.
 */
class OverLayActivity : BaseActivity() {

    companion object {
        /** No flag: the value the permission prompts pass when nothing special applies. */
        const val flagNone = 0

        /** The app op of the phone-state permission, watched while the user is in the settings. */
        const val PHONE_STATE_OP = "android:read_phone_state"

        /** The app op of the draw-over-other-apps permission. */
        private const val OVERLAY_OP = "android:system_alert_window"

        private const val REQUEST_PHONE_PERMISSIONS = 125
    }

    @JvmField
    var appOpsManager: AppOpsManager? = null

    /** Watches the phone-state op while the app's system settings are open. */
    @JvmField
    var phoneStateListener: AppOpsManager.OnOpChangedListener? = null

    /** Watches the overlay op while the overlay permission settings are open. */
    @JvmField
    var overlayListener: AppOpsManager.OnOpChangedListener? = null

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOverLayPermissionBinding.inflate(layoutInflater)
    }

    /** Opens the app's system settings; on return the phone permissions are asked for again if missing. */
    @JvmField
    val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OverLayActivityCallbacks(this, 0))

    /** Opens the overlay permission settings; on return the consent is accepted once granted. */
    private val overlayLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OverLayActivityCallbacks(this, 1))

    fun getBinding(): ActivityOverLayPermissionBinding = viewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = getBinding()
        binding.root.layoutDirection = appLayoutDirection()
        setContentView(binding.root)
        // The toolbar takes the top inset and the root the others, so no edge is padded twice.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, OverLayActivityCallbacks(this, 0))
        appOpsManager = getSystemService(APP_OPS_SERVICE) as AppOpsManager?

        binding.actionButton.setOnClickListener(OverLayClickListener(this, 0))
        binding.overlayRow.setOnClickListener(OverLayClickListener(this, 1))

        // Back leaves the app rather than returning to the privacy policy screen.
        onBackPressedDispatcher.addCallback(this) { DispatchFunction(this@OverLayActivity, 14).invoke(this) }

        if (!hasCallPermissions()) {
            requestPhonePermissions()
        }
    }

    override fun onResume() {
        super.onResume()
        // Granted while away (for example through the op watcher): nothing is left to ask for.
        if (Settings.canDrawOverlays(this)) {
            acceptConsent()
        }
    }

    override fun onDestroy() {
        stopWatching(phoneStateListener)
        stopWatching(overlayListener)
        phoneStateListener = null
        overlayListener = null
        super.onDestroy()
    }

    /**
     * Asks for the overlay permission in the system settings, watching the op so that the app
     * comes back to the front as soon as it is granted. With the permission already held, the
     * consent is accepted at once.
     */
    fun onOverlayClick() {
        if (Settings.canDrawOverlays(this)) {
            acceptConsent()
            return
        }
        stopWatching(overlayListener)
        val listener = AppOpsManager.OnOpChangedListener { _, _ ->
            if (Settings.canDrawOverlays(this)) {
                stopWatching(overlayListener)
                overlayListener = null
                val intent = Intent(this, OverLayActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }
        }
        overlayListener = listener
        appOpsManager?.startWatchingMode(OVERLAY_OP, packageName, listener)
        try {
            overlayLauncher.launch(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
            )
        } catch (e: ActivityNotFoundException) {
            Timber.w(e)
        }
    }

    /**
     * The user's consent is complete: the conditions go to the caller-ID SDK and, once the
     * overlay permission is held, the app goes on to the conversation list.
     */
    fun acceptConsent() {
        if (isFinishing || isDestroyed) return
        val conditions = HashMap<Calldorado.Condition, Boolean>()
        conditions[Calldorado.Condition.EULA] = true
        conditions[Calldorado.Condition.PRIVACY_POLICY] = true
        Calldorado.a(this, conditions)
        if (!Settings.canDrawOverlays(this)) return
        startActivity(Intent(this, MainActivity::class.java).putExtra("isSplash", true))
        finish()
    }

    /** Asks for the call permissions (answering calls only exists from Android 8). */
    fun requestPhonePermissions() {
        if (hasCallPermissions()) return
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            arrayOf(
                Manifest.permission.ANSWER_PHONE_CALLS,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE
            )
        } else {
            arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
        }
        requestPermissions(permissions, REQUEST_PHONE_PERMISSIONS)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_PHONE_PERMISSIONS) return
        if (hasCallPermissions()) {
            Calldorado.c(this, "optin_permission_phone_accepted_first")
            Calldorado.c(this, "optin_permission_contacts_accepted_first")
            return
        }
        // Declined for good: the system shows no dialog anymore, only the settings can grant them
        val declined = permissions.none { shouldShowRequestPermissionRationale(it) }
        if (declined && !isFinishing && !isDestroyed) {
            DispatchRunnable2(this, 5).run()
        }
    }

    private fun stopWatching(listener: AppOpsManager.OnOpChangedListener?) {
        if (listener != null) {
            appOpsManager?.stopWatchingMode(listener)
        }
    }
}

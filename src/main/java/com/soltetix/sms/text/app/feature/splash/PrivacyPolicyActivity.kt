/*
 * Shows the privacy-policy screen, gets the call permissions and then moves on to the next screen.
 * onCreate turns the policy text into one link, sends the agree button straight to gotoNext and
 * sends the second text to requestPhonePermissions. When the permission result shows the system
 * will no longer ask, the activity opens the app details settings and watches the phone-state app
 * op. Once that op is allowed, the watcher restarts this activity with the isSetting extra, and
 * onCreate then asks again. gotoNext uses the shared isUpdateNeeded flag, so after each onCreate
 * the next screen is started at most once.
 */
package com.soltetix.sms.text.app.feature.splash

import android.Manifest
import android.app.AppOpsManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.calldorado.Calldorado
import com.calldorado.util.LegislationUtil
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.ads.GoogleMobileAdsConsentManager
import com.soltetix.sms.text.app.common.Navigator
import com.soltetix.sms.text.app.common.dismissProgressDialog
import com.soltetix.sms.text.app.common.hasCallPermissions
import com.soltetix.sms.text.app.common.isUpdateNeeded
import com.soltetix.sms.text.app.common.openUrl
import com.soltetix.sms.text.app.common.show
import com.soltetix.sms.text.app.feature.main.MainActivity
import com.soltetix.sms.text.databinding.ActivityPrivacyPolicyBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class PrivacyPolicyActivity : Hilt_PrivacyPolicyActivity() {
    companion object {
        const val ZERO = 0
    }

    /**
     * Used only for its context, when the policy link is clicked.
     */
    @Inject
    lateinit var navigator: Navigator
    /**
     * Assigned in onCreate; stays null until then, so every use goes through a safe call.
     */
    @JvmField
    var appOpsManager: AppOpsManager? = null
    /**
     * Holds the one app-ops watcher that is active. Any earlier watcher is unregistered before a
     * new one is stored, and onDestroy clears it.
     */
    @JvmField
    var phoneStateListener: PhoneStateListener? = null


    /**
     * Not synchronized, because the binding is only read on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPrivacyPolicyBinding.inflate(layoutInflater) }
    /**
     * Registered when the activity is constructed, as the result API needs. The result itself is
     * ignored: coming back from settings only re-checks the permissions and moves on if they are
     * now held.
     */
    @JvmField
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (hasCallPermissions(this)) {
                gotoNext()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the one-shot guard so gotoNext can navigate from this instance, including one
        // restarted by PhoneStateListener.
        isUpdateNeeded = false
        // Set when PhoneStateListener restarts the activity. This runs before the content is set,
        // so gotoNext may finish the activity at once.
        if (intent.getBooleanExtra("isSetting", false)) {
            requestPhonePermissions()
        }
        binding.mainLayout.layoutDirection = appLayoutDirection()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.policyafterLyaout) { view, insets ->
            view.setPadding(
                0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).top, 0, 0
            )
            insets
        }
        appOpsManager = getSystemService(APP_OPS_SERVICE) as AppOpsManager
        val moreOptionsTxt = binding.policyTxt
        val versionInfo = Calldorado.a
        // The text is shown for every result except OUTSIDE_USA. INVISIBLE keeps its space in the
        // layout.
        if (LegislationUtil.a(this) != LegislationUtil.USALegislationUser.OUTSIDE_USA) {
            moreOptionsTxt.show()
        } else {
            moreOptionsTxt.visibility = View.INVISIBLE
        }

        val tvTxt = binding.tvTxt
        val ss = tvTxt.text
        // The current text is copied into a SpannableString so a span can be attached to all of
        // it, from 0 to its length.
        val spannableString = SpannableString(ss.toString())

        val pLink: ClickableSpan = PrivacyLinkSpan(this)
        spannableString.setSpan(pLink, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvTxt.text = spannableString

        binding.tvTxt.setLinkTextColor(
            ContextCompat.getColor(
                applicationContext, R.color.black
            )
        )

        // Without LinkMovementMethod, taps would not reach the ClickableSpan.
        binding.tvTxt.movementMethod = LinkMovementMethod.getInstance()
        // Agreeing moves on without asking for permissions. gotoNext then chooses between the
        // overlay screen and MainActivity.
        binding.policyAgreeBtn.setOnClickListener {
            prefs().askRating().set(true)
            gotoNext()
        }
        binding.policyTxt.setOnClickListener {
            prefs().privacyPolicyCLicked(true)
            requestPhonePermissions()
        }
    }

    /**
     * Both the agree button and every permission-granted path lead here.
     */
    fun gotoNext() {
        Log.i("PrivacyPolicy", "gotoNext: 1 " + Settings.canDrawOverlays(applicationContext))

        // Stops the watcher so a later op change cannot restart this screen after it has navigated
        // away.
        phoneStateListener?.let { listnerval ->
            appOpsManager?.stopWatchingMode(listnerval)
        }
        // isUpdateNeeded is set before the launch, so repeated calls, for example from the
        // settings result and the permission callback, start only one screen.
        if (!isUpdateNeeded) {
            if (!isFinishing && !isDestroyed) {
                isUpdateNeeded = true
                Log.i("PrivacyPolicy", "gotoNext: 2 ")

                // SplashActivity reads this flag to skip this screen on later launches.
                prefs().isSplash.set(true)

                // Without the overlay permission the overlay screen comes first
                val launchScreen = if (!Settings.canDrawOverlays(applicationContext)) {
                    OverLayActivity::class.java
                } else {
                    MainActivity::class.java
                }

                val intent = Intent(this, launchScreen)
                // Only MainActivity gets the isSplash extra; OverLayActivity is started without
                // it.
                if (launchScreen == MainActivity::class.java) {
                    intent.putExtra("isSplash", true)
                }
                startActivity(intent)
                finish()
            }
        }
    }

    class LegislationDialogResult : Calldorado.USALegislationDialogResult

    /**
     * When consent gathering completes, it passes EULA and PRIVACY_POLICY both set to true and
     * then asks for phone permissions. The catch branch repeats the same steps, so an exception
     * still leads to the permission request.
     */
    class ConsentListener(private val activity: PrivacyPolicyActivity) :
        GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {
        override fun onComplete() {
            try {
                dismissProgressDialog()
                val conditions = HashMap<Calldorado.Condition, Boolean>()
                conditions[Calldorado.Condition.EULA] = true
                conditions[Calldorado.Condition.PRIVACY_POLICY] = true
                Calldorado.a(activity, conditions)

                activity.requestPhonePermissions()
            } catch (_: Exception) {
                dismissProgressDialog()
                val conditions = HashMap<Calldorado.Condition, Boolean>()
                conditions[Calldorado.Condition.EULA] = true
                conditions[Calldorado.Condition.PRIVACY_POLICY] = true
                Calldorado.a(activity, conditions)

                activity.requestPhonePermissions()
            }
        }
    }

    // Restarts the screen once the phone-state op has been granted from the system settings
    class PhoneStateListener(private val activity: PrivacyPolicyActivity) :
        AppOpsManager.OnOpChangedListener {
        override fun onOpChanged(op: String, packageName: String) {
            Log.i("overlyChek", "onOpChanged: pp ")
            // Checks the op for this process's uid, whatever op was reported. Any mode other than
            // MODE_ALLOWED leaves the watcher running.
            val mode = activity.appOpsManager?.checkOpNoThrow(
                "android:read_phone_state", Process.myUid(), packageName
            )

            if (mode != null && mode == AppOpsManager.MODE_ALLOWED) {
                activity.appOpsManager?.stopWatchingMode(this)

                Calldorado.c(activity, "optin_permission_phone_accepted_first")
                Calldorado.c(activity, "optin_permission_contacts_accepted_first")
                // Reuses this activity's own launch intent. CLEAR_TASK together with NEW_TASK
                // makes the new instance replace the current task.
                val intent1 = activity.intent
                activity.overridePendingTransition(0, 0)
                intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.phoneStateListener?.let { activity.appOpsManager?.stopWatchingMode(it) }
                activity.overridePendingTransition(0, 0)
                intent1.putExtra("isSetting", true)
                activity.startActivity(intent1)
                activity.finish()
            }
        }
    }

    /**
     * Uses request code 125, which onRequestPermissionsResult matches. ANSWER_PHONE_CALLS exists
     * only from API 26, so below O just two permissions are requested; the TIRAMISU branch asks
     * for the same three as the O branch.
     */
    fun requestPhonePermissions() {

        if (hasCallPermissions(this)) {
            gotoNext()
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ANSWER_PHONE_CALLS,
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.READ_PHONE_STATE,
                    ), 125
                )
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

                requestPermissions(
                    arrayOf(
                        Manifest.permission.ANSWER_PHONE_CALLS,
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.READ_PHONE_STATE
                    ), 125
                )

            } else {

                requestPermissions(
                    arrayOf(
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.READ_PHONE_STATE
                    ), 125
                )

            }
        }
    }

    /**
     * Results with any code other than 125 are ignored after the super call.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            125 -> {
                if (hasCallPermissions(this)) {
                    Calldorado.c(this, "optin_permission_phone_accepted_first")
                    Calldorado.c(this, "optin_permission_contacts_accepted_first")
                    gotoNext()
                } else {
                    // Permanently declined: no system dialog will show up anymore
                    val declined = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        // Right after a request, every permission having no rationale to show
                        // means the system dialog will not appear again.
                        !shouldShowRequestPermissionRationale(Manifest.permission.ANSWER_PHONE_CALLS) && !shouldShowRequestPermissionRationale(
                            Manifest.permission.CALL_PHONE
                        ) && !shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)

                    } else {
                        !shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE) && !shouldShowRequestPermissionRationale(
                            Manifest.permission.READ_PHONE_STATE
                        )
                    }
                    // Skipped while the activity is finishing or destroyed, because a watcher and
                    // a launch there would outlive it.
                    if (declined && !isFinishing && !isDestroyed) {
                        runOnUiThread {
                            // Removes any earlier watcher first, so repeated denials never leave
                            // two listeners registered.
                            phoneStateListener?.let { appOpsManager?.stopWatchingMode(it) }
                            val listener = PhoneStateListener(this)
                            phoneStateListener = listener
                            appOpsManager?.startWatchingMode(
                                "android:read_phone_state",
                                applicationContext.packageName,
                                listener
                            )
                            // Started through activityLauncher so that coming back re-checks the
                            // permissions.
                            activityLauncher.launch(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", packageName, null)
                                )
                            )
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Unregisters the watcher so the system cannot call back into a destroyed activity.
     */
    override fun onDestroy() {
        phoneStateListener?.let { appOpsManager?.stopWatchingMode(it) }
        phoneStateListener = null
        super.onDestroy()
    }

    /**
     * Opens a fixed address through the injected navigator's context.
     */
    class PrivacyLinkSpan(private val activity: PrivacyPolicyActivity) : ClickableSpan() {
        override fun onClick(widget: View) {
            activity.navigator.context.openUrl("https://policy.example/home")
        }
    }


}

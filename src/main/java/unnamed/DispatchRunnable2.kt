/*
 * Runs one deferred action chosen by kind and casts target to the type that branch expects, so a
 * target that does not match its kind throws ClassCastException. Most branches make a single call
 * on the target, such as disposing a handle, refreshing an adapter or toolbar, or resetting a
 * layout transition. Two branches build the same full-height phone-call bottom sheet for different
 * screens, and one moves the splash screen on. Kind 16 starts or stops the Tutela SDK to match
 * stored flags and then schedules a daily worker.
 */
package unnamed

import android.animation.LayoutTransition
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import androidx.appcompat.widget.Toolbar
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.bm
import com.applovin.impl.ca
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.dc
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.calldorado.ThirdPartyLibraries
import com.calldorado.c1o.sdk.framework.SDKFactory
import com.calldorado.c1o.sdk.framework.TUException
import com.calldorado.stats.PeriodicDauTutelaWorker
import com.calldorado.ui.news.bottomsheet.QI_
import com.calldorado.ui.shared_wic_aftercall.viewpager.WicAftercallViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.feature.main.MainActivity
import com.soltetix.sms.text.app.feature.notificationprefs.NotificationPrefsActivity
import com.soltetix.sms.text.app.feature.settings.SettingsController
import com.soltetix.sms.text.app.feature.splash.OverLayActivity
import com.soltetix.sms.text.app.feature.splash.PrivacyPolicyActivity
import com.soltetix.sms.text.app.feature.splash.SplashActivity
import com.soltetix.sms.text.databinding.DialogPhoneCallBinding
import com.vungle.ads.internal.omsdk.OMInjector
import com.vungle.ads.internal.session.UnclosedAdDetector
import io.appmetrica.analytics.modulesapi.internal.client.ClientContext
import io.appmetrica.analytics.reporterextension.internal.ReporterExtensionClientModuleEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.DisposableHandle

class DispatchRunnable2(val target: Any, val kind: Int) : java.lang.Runnable {
    override fun run() {
        // Each branch returns right after its work, so exactly one action runs per call and no
        // branch falls into the next.
        when (kind) {
            0 -> {
                MaxNativeAdView.c(target as MaxNativeAdView)
                return
            }
            1 -> {
                MessagingServiceImpl.c(target as AppLovinCommunicatorMessage)
                return
            }
            // Kinds 2 and 12 give the preferences container a new LayoutTransition, so later
            // additions, removals and visibility changes of its children animate.
            2 -> {
                (target as NotificationPrefsActivity).binding.preferences.setLayoutTransition(LayoutTransition())
                return
            }
            3 -> {
                OMInjector.a(target as OMInjector)
                return
            }
            // Kind 4 disposes an RxJava subscription, and RxJava allows dispose to be called more
            // than once.
            4 -> {
                (target as Disposable).dispose()
                return
            }
            5 -> {
                val overLayActivity = target as OverLayActivity
                // Kinds 5 and 6 build the same sheet and differ only in the host activity and in
                // the ClickHandler code, 11 or 12, set on its message view.
                val bottomSheet = BottomSheetDialog(overLayActivity, R.style.BottomSheetDialogTheme)
                bottomSheet.setCancelable(true)
                // 1 is Window.FEATURE_NO_TITLE; window features must be requested before
                // setContentView, which runs further down.
                bottomSheet.requestWindowFeature(1)
                val window = bottomSheet.window
                if (window != null) {
                    // ColorDrawable(0) is fully transparent, so only the inflated layout draws a
                    // background.
                    window.setBackgroundDrawable(ColorDrawable(0))
                }
                // The peek height is the full screen height from the system display metrics, and 3
                // is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully rather than half
                // way.
                bottomSheet.behavior.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
                bottomSheet.behavior.setState(3)
                val bottomSheetBinding = DialogPhoneCallBinding.inflate(overLayActivity.layoutInflater)
                // The root takes the activity's app layout direction, so its text and views mirror
                // when that direction is right-to-left.
                val layoutDirection = overLayActivity.appLayoutDirection()
                val root = bottomSheetBinding.root
                root.setLayoutDirection(layoutDirection)
                bottomSheet.setContentView(root)
                val window2 = bottomSheet.window
                if (window2 != null) {
                    // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the window spans the screen
                    // width and is only as tall as its content.
                    window2.setLayout(-1, -2)
                }
                val textView = bottomSheetBinding.message
                // A tap on the message text calls ClickHandler with code 11, which receives both
                // this activity and the sheet.
                val manageSecondPermission = ClickHandler(11, overLayActivity, bottomSheet)
                textView.setOnClickListener(manageSecondPermission)
                bottomSheet.show()
                return
            }
            6 -> {
                val privacyPolicyActivity = target as PrivacyPolicyActivity
                val bottomSheet = BottomSheetDialog(privacyPolicyActivity, R.style.BottomSheetDialogTheme)
                bottomSheet.setCancelable(true)
                bottomSheet.requestWindowFeature(1)
                val window = bottomSheet.window
                if (window != null) {
                    window.setBackgroundDrawable(ColorDrawable(0))
                }
                bottomSheet.behavior.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
                bottomSheet.behavior.setState(3)
                val bottomSheetBinding = DialogPhoneCallBinding.inflate(privacyPolicyActivity.layoutInflater)
                val layoutDirection = privacyPolicyActivity.appLayoutDirection()
                val root = bottomSheetBinding.root
                root.setLayoutDirection(layoutDirection)
                bottomSheet.setContentView(root)
                val window2 = bottomSheet.window
                if (window2 != null) {
                    window2.setLayout(-1, -2)
                }
                val textView = bottomSheetBinding.message
                // Same sheet as kind 5, hosted by the privacy policy screen, with handler code 12
                // instead of 11.
                val manageSecondPermission = ClickHandler(12, privacyPolicyActivity, bottomSheet)
                textView.setOnClickListener(manageSecondPermission)
                bottomSheet.show()
                return
            }
            8 -> {
                (target as QI_).notifyDataSetChanged()
                return
            }
            9 -> {
                ReporterExtensionClientModuleEntryPoint.b(target as ClientContext)
                return
            }
            // Kind 11 reads a handle stored in a shared ObjectRef; if none was stored yet the
            // element is null and nothing is disposed.
            11 -> {
                val disposableHandle = (target as Ref.ObjectRef<*>).element as DisposableHandle?
                if (disposableHandle != null) {
                    disposableHandle.dispose()
                }
                return
            }
            12 -> {
                val binding = (target as SettingsController).binding
                binding.preferences.setLayoutTransition(LayoutTransition())
                return
            }
            14 -> {
                val splashActivity = target as SplashActivity
                // canDrawOverlays picks the next screen: without overlay permission the user goes
                // to OverLayActivity, and with it to MainActivity carrying isSplash=true.
                val cls: Class<*> = if (!Settings.canDrawOverlays(splashActivity)) OverLayActivity::class.java else MainActivity::class.java
                val intent = Intent(splashActivity, cls)
                if (cls == MainActivity::class.java) {
                    intent.putExtra("isSplash", true)
                }
                splashActivity.startActivity(intent)
                // finish() closes the splash, so Back from the next screen does not return to it.
                splashActivity.finish()
                return
            }
            16 -> {
                val libraries = target as ThirdPartyLibraries
                libraries.a()
                val context = libraries.a
                val hasRequiredPermissions = com.calldorado.QI_.d(context)
                val installConfig = libraries.b
                val shouldInitTutela =
                        hasRequiredPermissions && installConfig.h().z
                val isTutelaActive = installConfig.h().a.getBoolean("tutelaEnabled", false)
                // These five names alias ThirdPartyLibraries.QI_ values; note that file is
                // SCHEDULED and version is STARTING.
                val file: ThirdPartyLibraries.QI_ = ThirdPartyLibraries.QI_.SCHEDULED
                val version: ThirdPartyLibraries.QI_ = ThirdPartyLibraries.QI_.STARTING
                val running: ThirdPartyLibraries.QI_ = ThirdPartyLibraries.QI_.RUNNING
                val notRunning: ThirdPartyLibraries.QI_ = ThirdPartyLibraries.QI_.NOT_RUNNING
                val stopping: ThirdPartyLibraries.QI_ = ThirdPartyLibraries.QI_.STOPPING
                // The start path needs the stored tutelaEnabled flag (default false), the accepted
                // conditions and a target SDK of at most 35. For example, flag true, conditions
                // true and target 34 enter here, while target 36 goes to the stop path below.
                if (isTutelaActive && shouldInitTutela && context.applicationContext.applicationInfo.targetSdkVersion <= 35) {
                    if (SDKFactory.getTheSDK() != null) {
                        val runningState = SDKFactory.getTheSDK().getRunningState(context)
                        // The SDK's state string is matched exactly, so any other text, including
                        // a different letter case, counts as NOT_RUNNING.
                        val qiState: ThirdPartyLibraries.QI_ = when (runningState) {
                            "Running" -> running
                            "Starting" -> version
                            "Stopping" -> stopping
                            "Scheduled" -> file
                            else -> notRunning
                        }
                        // Running, starting and scheduled count as active and are only logged.
                        // Stopping and not-running go on to register the receiver and initialise
                        // the SDK.
                        if (qiState == running || qiState == version || qiState == file) {
                            com.calldorado.log.QI_.g("ThirdPartyLibraries", "Tutela is running...")
                        } else {
                            val sb = StringBuilder()
                            sb.append("Current tutela State: ")
                            // The state is read again for the log line, so the logged value can
                            // differ from the one just tested if the SDK changed in between.
                            val runningState2 = SDKFactory.getTheSDK().getRunningState(context)
                            val qiState2: ThirdPartyLibraries.QI_ = when (runningState2) {
                                "Running" -> running
                                "Starting" -> version
                                "Stopping" -> stopping
                                "Scheduled" -> file
                                else -> notRunning
                            }
                            sb.append(qiState2)
                            com.calldorado.log.QI_.g("ThirdPartyLibraries", sb.toString())
                            val intentFilter = IntentFilter()
                            intentFilter.addAction("SdkDeploymentKeyBroadcast")
                            val statusAction = "SdkDeploymentKeyStatusExtra"
                            intentFilter.addAction(statusAction)
                            // The receiver listens for both action strings on the application
                            // context and is registered before initialize is called.
                            SDKFactory.getTheSDK().registerReceiver(context.applicationContext, libraries.c, intentFilter)
                            // Any Exception from initialize or startDataCollection is logged and
                            // swallowed, so the worker scheduling below still runs.
                            try {
                                SDKFactory.getTheSDK().initialize(context.applicationContext, "TUTELA_DEPLOYMENT_KEY")
                                SDKFactory.getTheSDK().startDataCollection(context.applicationContext)
                                com.calldorado.log.QI_.g("ThirdPartyLibraries", "Tutela initialized and starts data collection!")
                            } catch (e: Exception) {
                                val logTag = "ThirdPartyLibraries"
                                val errorMessage = "Tutela error " + e.message
                                com.calldorado.log.QI_.l(logTag, errorMessage)
                            }
                        }
                    } else {
                        com.calldorado.log.QI_.g("ThirdPartyLibraries", "Tutela is running...")
                    }
                } else {
                    val isTutelaActive2 = installConfig.h().a.getBoolean("tutelaEnabled", false)
                    val sharedPrefs = StringBuilder()
                    sharedPrefs.append("Tutela not initialized. Here are the conditions: isTutelaEnabled = ")
                    sharedPrefs.append(isTutelaActive2)
                    sharedPrefs.append(", conditionsAccepted = ")
                    sharedPrefs.append(shouldInitTutela)
                    sharedPrefs.append(" ,targetSdk should be <= 30 your target sdk = ")
                    sharedPrefs.append(context.applicationContext.applicationInfo.targetSdkVersion)
                    sharedPrefs.append(" ,getCCPA = ")
                    sharedPrefs.append(installConfig.h().z)
                    com.calldorado.log.QI_.j("ThirdPartyLibraries", sharedPrefs.toString())
                    if (SDKFactory.getTheSDK() != null) {
                        val runningState3 = SDKFactory.getTheSDK().getRunningState(context)
                        val qiState3: ThirdPartyLibraries.QI_ = when (runningState3) {
                            "Running" -> running
                            "Starting" -> version
                            "Stopping" -> stopping
                            "Scheduled" -> file
                            else -> notRunning
                        }
                        // Only an active SDK is stopped. A TUException is printed and logged and
                        // the deactivated message still follows, but any other exception escapes
                        // run and skips the worker scheduling.
                        if (qiState3 == running || qiState3 == version || qiState3 == file) {
                            try {
                                SDKFactory.getTheSDK().stopDataCollection(context)
                            } catch (e: TUException) {
                                e.printStackTrace()
                                com.calldorado.log.QI_.g("ThirdPartyLibraries", "stop tutela error: $e")
                            }
                            com.calldorado.log.QI_.j("ThirdPartyLibraries", "Tutela is deactivated!")
                        }
                    }
                }
                // Every path of kind 16 that does not throw ends here, so the worker is scheduled
                // whether Tutela was started, stopped or left alone.
                val applicationCtx = context.applicationContext
                val tutelaScheduleHour: Long = 24
                // The work repeats every 24 hours and first runs after a 2 minute initial delay.
                val interval = PeriodicWorkRequest.Builder(PeriodicDauTutelaWorker::class.java, tutelaScheduleHour, TimeUnit.HOURS)
                val tag = "dau_tutela_worker_tag"
                interval.addTag(tag)
                val tutelaInitialDelayMinutes: Long = 2
                val streakWorkerRequestBuilder = interval.setInitialDelay(tutelaInitialDelayMinutes, TimeUnit.MINUTES)
                val dauWorkRequest: PeriodicWorkRequest = streakWorkerRequestBuilder.build()
                val instance = WorkManager.getInstance(applicationCtx)
                // KEEP leaves already enqueued work with this unique name untouched, so running
                // kind 16 again does not reset the 24 hour period. The tag string also serves as
                // that unique name.
                val policy = ExistingPeriodicWorkPolicy.KEEP
                instance.enqueueUniquePeriodicWork(tag, policy, dauWorkRequest)
                return
            }
            // Kind 17 asks the toolbar to rebuild its menu so its items reflect the current state.
            17 -> {
                (target as Toolbar).invalidateMenu()
                return
            }
            18 -> {
                UnclosedAdDetector.b(target as UnclosedAdDetector)
                return
            }
            19 -> {
                UserMetadata.a(target as UserMetadata)
                return
            }
            20 -> {
                // The height is stored in a static field, so the last pager to run this sets the
                // single value that every reader of that class sees.
                val viewpagerHeight = (target as WicAftercallViewPager).d.height
                com.calldorado.ui.aftercall.fragments.QI_.j = viewpagerHeight
                return
            }
            22 -> {
                com.applovin.impl.sdk.b.a(target as com.applovin.impl.sdk.b)
                return
            }
            23 -> {
                com.applovin.exoplayer2.ui.b.b(target as com.applovin.exoplayer2.ui.b)
                return
            }
            24 -> {
                bm.e(target as bm)
                return
            }
            25 -> {
                ca.a(target as ca)
                return
            }
            26 -> {
                (target as dc).notifyDataSetChanged()
                return
            }
            27 -> {
                (target as io.appmetrica.analytics.impl.e).a()
                return
            }
            28 -> {
                com.applovin.impl.sdk.f.a(target as com.applovin.impl.sdk.f)
                return
            }
            else -> {
                // Every kind without its own branch, including 7, 10, 13, 15, 21, negatives and
                // values above 28, ends here, so target must then be of this mediation type or the
                // cast throws.
                com.applovin.impl.mediation.g.l(target as com.applovin.impl.mediation.g)
                return
            }
        }
    }
}

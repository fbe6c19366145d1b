package com.soltetix.sms.text.app.feature.language

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.ads.LanguageNativeAdListener
import com.soltetix.sms.text.app.ads.NativeAds
import com.soltetix.sms.text.app.common.isNetworkConnected
import com.soltetix.sms.text.databinding.ActivityLanguageBinding
import com.soltetix.sms.text.domain.util.Preferences
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CallbackAdapter
import unnamed.LanguageActivityRunnable
import unnamed.LanguageClickListener

/**
 * The app language: the languages of R.array.languages_array, with the current one selected.
 * Done saves the selected language, puts it into effect and restarts the conversation list in it.
 * A native ad shows below the list when one comes.
 *
 * Opened from the main screen's menu by default; a screen that opens it as a step of onboarding
 * passes "isHome" false, and the conversation list then starts as after the splash screen.
 */
@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity() {

    companion object {
        private const val REQUEST_NOTIFICATIONS = 126
    }

    val binding: ActivityLanguageBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLanguageBinding.inflate(layoutInflater)
    }

    /** The same as [binding]. */
    @JvmName("languageBinding")
    fun getBinding(): ActivityLanguageBinding = binding

    /** The same as [prefs]. */
    @JvmName("languagePrefs")
    fun getPrefs(): Preferences = prefs

    var adapter: LanguageAdapter? = null

    /** Whether the screen was opened from the main screen rather than during onboarding. */
    val isHome: Boolean by lazy(LazyThreadSafetyMode.NONE) { intent.getBooleanExtra("isHome", true) }

    /** Set once the screen has been shown; from then on each return reloads the ad if needed. */
    var isHomeLaunch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.root.layoutDirection = appLayoutDirection()
        setContentView(binding.root)
        // The toolbar takes the top inset and the root the others, so no edge is padded twice.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, CallbackAdapter(this, 0))
        binding.toolbar.setNavigationOnClickListener(LanguageClickListener(this, 1))

        val codes = resources.getStringArray(R.array.languages_array)
        val names = resources.getStringArray(R.array.languagesname)
        val current = prefs.language.get()
        val languages = codes.mapIndexed { index, code ->
            Language(code, names.getOrElse(index) { code }, code == current)
        }
        val languageAdapter = LanguageAdapter(languages)
        adapter = languageAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = languageAdapter
        binding.done.setOnClickListener(LanguageClickListener(this, 0))

        binding.adContainer.visibility = View.GONE
        binding.root.post(LanguageActivityRunnable(this, 0))
        binding.root.post(LanguageActivityRunnable(this, 1))
    }

    override fun onResume() {
        super.onResume()
        LanguageActivityRunnable(this, 2).run()
    }

    /** Asks for the notification permission (Android 13 and later) when it is not granted yet. */
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (isFinishing || isDestroyed) return
        val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        if (!granted) {
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_NOTIFICATIONS)
        }
    }

    /**
     * Shows the cached language ad, or loads one. Without an ad unit or a network the ad area is
     * hidden; while a load is running nothing more is started.
     */
    fun showNativeAd() {
        if (isFinishing || isDestroyed) return
        val cached = NativeAds.languageNativeAd
        if (cached != null) {
            binding.adLayout.visibility = View.VISIBLE
            binding.adLoading.shimmer.stopShimmer()
            binding.adLoading.placeholder.visibility = View.GONE
            binding.adContainer.visibility = View.VISIBLE
            NativeAds.populateNativeAd(this, binding.adContainer, cached, false)
            return
        }
        val adUnitId = prefs.langNative.get()
        if (adUnitId.isBlank() || !isNetworkConnected()) {
            binding.adLoading.shimmer.stopShimmer()
            binding.adLayout.visibility = View.GONE
            return
        }
        if (NativeAds.isLanguageAdLoading) return
        NativeAds.isLanguageAdLoading = true
        binding.adLayout.visibility = View.VISIBLE
        binding.adLoading.placeholder.visibility = View.VISIBLE
        binding.adLoading.shimmer.startShimmer()
        AdLoader.Builder(this, adUnitId)
            .forNativeAd(LanguageAdsListener(this))
            .withAdListener(LanguageNativeAdListener(LanguageAdsHost(this)))
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}

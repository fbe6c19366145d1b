/*
 * Routes the app at start. On first run it applies the device language when that language is in
 * the supported list. It then opens MainActivity if the isSplash preference is set and call
 * permissions are held, and PrivacyPolicyActivity otherwise. PrivacyPolicyActivity sets isSplash
 * when it moves on, so the policy screen appears until that has happened.
 */
package com.soltetix.sms.text.app.feature.splash

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.App
import com.soltetix.sms.text.app.ads.GoogleMobileAdsConsentManager
import com.soltetix.sms.text.app.common.hasCallPermissions
import com.soltetix.sms.text.app.feature.language.LocaleHelper
import com.soltetix.sms.text.app.feature.language.setAppLanguage
import com.soltetix.sms.text.app.feature.main.MainActivity
import com.soltetix.sms.text.databinding.ActivitySplashBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {


    companion object {
        const val ZERO = 0
    }



    private val binding: ActivitySplashBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySplashBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.root.layoutDirection = appLayoutDirection()

        setContentView(binding.root)
        // Pads the root view on every side by the system bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // On first launch the app language follows the device language when it is supported
        if (!prefs().isSplash.get()) {


            // On N and later the first entry of the locale list is the primary device locale.
            val localeList: Locale = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                Resources.getSystem().configuration.locales.get(0)!!
            } else {
                Resources.getSystem().configuration.locale!!
            }
            val localeListString = localeList.toString()
            // For example, "en_US" splits into ["en", "US"] and index ZERO gives "en"; a bare "fr"
            // gives ["fr"].
            val deviceLanaguge = localeListString.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val languageCode = deviceLanaguge[ZERO]
            val languagesArray: Array<String> = resources.getStringArray(R.array.languages_array)

            // On a match the code and the name at the same index in languagesname are saved, so
            // the two arrays must stay in the same order.
            languagesArray.forEachIndexed { index, lang ->
                if (languageCode == lang) {
                    prefs().language.set(lang)
                    prefs().languageName.set(resources.getStringArray(R.array.languagesname)[index])

                    setAppLanguage(this, lang)
                    LocaleHelper.setLocale(this, lang)

                }

            }

        }

        if (prefs().isSplash.get() && hasCallPermissions(this)) {

            try {
                // A consent request is started and any exception is ignored. MainActivity opens
                // straight away without waiting for the callback.
                App.consentManager!!.requestConsent(this, ConsentRequestCallback())

            }catch (_:Exception){}
            runOnUiThread {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        } else {

            startActivity(Intent(this, PrivacyPolicyActivity::class.java))
            finish()
        }
    }








    /**
     * The success callback does nothing, so routing never depends on the consent result.
     */
    class ConsentRequestCallback:GoogleMobileAdsConsentManager.ConcentMangaerRequestAd
    {
        override fun onSuccess() {
        }

    }

}

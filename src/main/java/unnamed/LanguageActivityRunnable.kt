/*
 * Runs one of three actions on a LanguageActivity, chosen by type: 0 asks for notification
 * permission, 1 sets isHomeLaunch, and any other value tries to show a native ad.
 */
package unnamed

import android.util.Log
import android.view.View

import com.soltetix.sms.text.app.App
import com.soltetix.sms.text.app.common.isEuropeTimeZone
import com.soltetix.sms.text.app.common.isNetworkConnected
import com.soltetix.sms.text.app.feature.language.LanguageActivity
import com.soltetix.sms.text.app.feature.language.LanguageActivityOnResume1OnAvailable1

class LanguageActivityRunnable(val languageActivity: LanguageActivity, val type: Int) : Runnable {
    override fun run() {
    if (type == 0){
        languageActivity.requestNotificationPermission()
    }else if (type == 1){
        languageActivity.isHomeLaunch = true
    }else {
        if (languageActivity.isNetworkConnected()) {
            // Ads are requested only when the network is connected and the ad container is not
            // VISIBLE, so a container already showing is left alone.
            if (languageActivity.getBinding().adContainer.visibility != View.VISIBLE) {
                Log.i("bannerAdsHome", "onNetworkConnectionChanged: home 1 ")

                if (isEuropeTimeZone) {
                    // In the Europe time zone the native ad waits on consent gathering. If
                    // gatherConsent throws, or consentManager is null and !! throws, the ad is
                    // shown directly.
                    try {
                        (App.consentManager)!!.gatherConsent(
                            languageActivity,
                            LanguageActivityOnResume1OnAvailable1(languageActivity)
                        )
                    } catch (_: java.lang.Exception) {
                        languageActivity.showNativeAd()
                    }
                } else {
                    languageActivity.showNativeAd()
                }
            }
        }
    }
    }
}

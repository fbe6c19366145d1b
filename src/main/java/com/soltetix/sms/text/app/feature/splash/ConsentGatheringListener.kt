package com.soltetix.sms.text.app.feature.splash

import com.calldorado.Calldorado
import com.soltetix.sms.text.app.ads.GoogleMobileAdsConsentManager
import com.soltetix.sms.text.app.common.dismissProgressDialog

/**
 * Told when the ad consent form of the privacy policy screen is done (or could not be shown): the
 * progress dialog goes away, the accepted conditions go to the caller-ID SDK, and the screen moves
 * on to the phone permissions.
 */
class ConsentGatheringListener(private val activity: PrivacyPolicyActivity) :
    GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {

    override fun onComplete() {
        dismissProgressDialog()
        if (activity.isFinishing || activity.isDestroyed) return
        val conditions = HashMap<Calldorado.Condition, Boolean>()
        conditions[Calldorado.Condition.EULA] = true
        conditions[Calldorado.Condition.PRIVACY_POLICY] = true
        Calldorado.a(activity, conditions)
        activity.requestPhonePermissions()
    }
}

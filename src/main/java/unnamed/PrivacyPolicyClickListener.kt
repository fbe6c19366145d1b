/*
 * Handles clicks on the privacy policy screen, with type choosing the action. Type 0 starts
 * consent gathering. Any other type opens the legislation dialog unless the user is classed as
 * outside the USA.
 */
package unnamed

import android.view.View
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.settings.fragments.QI_
import com.calldorado.util.LegislationUtil
import com.soltetix.sms.text.app.App
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.isEuropeTimeZone
import com.soltetix.sms.text.app.common.showProgressDialog
import com.soltetix.sms.text.app.feature.splash.ConsentGatheringListener
import com.soltetix.sms.text.app.feature.splash.PrivacyPolicyActivity
import com.soltetix.sms.text.app.feature.splash.QiDialogListener

class PrivacyPolicyClickListener(val activity: PrivacyPolicyActivity, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The progress dialog is shown only when isEuropeTimeZone is true, but consent
                // gathering runs in every case. consentManager must already be set, or the !!
                // throws.
                if (isEuropeTimeZone) {
                    activity.showProgressDialog(activity.getString(R.string.gdpr_consent_message))
                }
                App.consentManager!!.gatherConsent(activity, ConsentGatheringListener(activity))
                App.consentManager!!.consentInformation.canRequestAds()
            }
            else -> {
                val applicationContext = activity.applicationContext
                val supportFragmentManager = activity.supportFragmentManager
                val listener = QiDialogListener()
                // The legislation dialog is only shown to users inside the USA
                if (LegislationUtil.a(applicationContext) != LegislationUtil.USALegislationUser.OUTSIDE_USA) {
                    // The listener is attached to the application object before the dialog is
                    // shown.
                    CalldoradoApplication.t(applicationContext.applicationContext).q = listener
                    QI_(LegislationUtil.a(applicationContext)).show(supportFragmentManager, "QI_")
                }
            }
        }
    }
}

/*
 * Bridges the consent form's dismissal callback to the consent-gathering completion listener, so
 * gathering is reported complete as soon as the form closes.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.soltetix.sms.text.app.ads.GoogleMobileAdsConsentManager;

public final class ConsentDismissListener
implements ConsentForm.OnConsentFormDismissedListener {
    public final GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener;

    public ConsentDismissListener(GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        this.listener = onConsentGatheringCompleteListener;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // The form error is ignored, so onComplete runs whether the dismissal carried an error or
        // null.
        this.listener.onComplete();
    }
}

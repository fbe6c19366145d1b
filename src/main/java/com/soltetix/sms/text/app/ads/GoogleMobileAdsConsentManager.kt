/*
 * Runs the User Messaging Platform consent flow for ads around one `ConsentInformation` taken from
 * the construction context. `gatherConsent` requests a consent status update, then loads and shows
 * the form if the platform requires one. It calls its listener when ads may be requested, and also
 * when the update request fails. `requestConsent` only updates the status and reports when a form
 * is available, without showing it. One shared instance lives in the companion.
 */
package com.soltetix.sms.text.app.ads

import android.app.Activity
import android.content.Context
import android.provider.Settings
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import timber.log.Timber

class GoogleMobileAdsConsentManager (context: Context){
    /**
     * `requestConsent` asks this object whether a form is available. `gatherConsent`'s final check
     * instead looks the information up again through the activity.
     */
    val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)



    /** Interface definition for a callback to be invoked when consent gathering is complete.  */
    fun interface OnConsentGatheringCompleteListener {
        // Called at most once per `gatherConsent` call, and never in the case where the form step
        // finishes while ads still can't be requested.
        fun onComplete()
    }

    /** Interface definition for a consent manager callback.  */
    interface ConcentMangaerRequestAd{
        /**
         * Only `requestConsent` calls this, and only after a successful update with a form
         * available.
         */
        fun onSuccess()
    }


    fun requestConsent(activity: Activity, consentMangaerRequestAd: ConcentMangaerRequestAd){
        var debugSettings = ConsentDebugSettings.Builder(activity).build()

        var params = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            { // The consent information state was updated.
                // You are now ready to check if a form is available.
                if(consentInformation.isConsentFormAvailable) {
                    // When no form is available or the update fails, no callback is made.
                    consentMangaerRequestAd.onSuccess()
                }
            },
            { requestConsentError->
                requestConsentError.errorCode
            })

    }

    /**
     * Helper method to call the UMP SDK methods to request consent information and load/show a
     * consent form if necessary.
     */
    fun gatherConsent(activity: Activity, onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener) {
        val android_id: String = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
        // Returns MD5 as lowercase hex, two characters per byte, so 16 bytes give 32 characters.
        // It returns an empty string if MD5 is unavailable.
        fun md5(input:String):String{
            try {
                // Create MD5 Hash
                val digest = MessageDigest.getInstance("MD5")
                digest.update(input.toByteArray())
                val messageDigest = digest.digest()

                // Create Hex String
                val hexStringBuilder = StringBuilder()
                for (aMessageDigest in messageDigest) {
                    // Masking with `0xFF` maps the signed byte into 0–255, so byte -1 gives "ff"
                    // rather than "ffffffff".
                    var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                    // Pads single digits so that every byte adds exactly two characters: 0x0a
                    // gives "a", which becomes "0a".
                    while (h.length < 2) h = "0$h"
                    hexStringBuilder.append(h)
                }
                return hexStringBuilder.toString()

            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            return ""
        }
       // Uppercasing uses the device's default locale.
       var s : String = md5(android_id).uppercase(Locale.getDefault())
        val debugSettings = ConsentDebugSettings.Builder(activity).build()

        val params = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // This runs on the main thread's callback after a successful update. If no form is
                // required, the completion callback fires without showing anything.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    activity
                ) { loadAndShowError: FormError? ->
                    // Consent has been gathered.
                    if (loadAndShowError != null) {
                        Timber.e(
                                "${loadAndShowError.errorCode} ${loadAndShowError.message}"
                        )


                    }
                    // This check runs whether or not the form step reported an error. An error
                    // still lets the listener run when the stored consent status allows ads.
                    if (UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
                        onConsentGatheringCompleteListener.onComplete()
                    }
                }
            },
            { requestConsentError: FormError? ->

                if (requestConsentError != null) {

                    Timber.e(
                            "${requestConsentError.errorCode} ${requestConsentError.message}"
                    )
                }
                // On update failure the listener is called with no `canRequestAds` check, unlike
                // the success path.
                onConsentGatheringCompleteListener.onComplete()
            }
        )
    }

    companion object {
        /**
         * `App.onCreate` sets this only when it is null, so later reads see the same manager.
         */
        var instance: GoogleMobileAdsConsentManager? = null
    }

}

/*
 * Holds the process-wide native ad state and draws a loaded ad into a container. Three nullable
 * NativeAd slots cache one ad per screen, and the screen listeners set and clear the boolean
 * flags. Home and chat share isAdLoading, while the language screen has its own pair of flags.
 * populateNativeAd picks a small or large layout, binds each asset the ad supplies, attaches the
 * NativeAd and swaps the result into the caller's FrameLayout.
 */
package com.soltetix.sms.text.app.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.textview.MaterialTextView
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.isNetworkConnected

object NativeAds {
    var homeNativeAd : NativeAd? = null
    var chatNativeAd : NativeAd? = null
    var languageNativeAd : NativeAd? = null

    var isAdLoading = false
    var isHomeAdImpressed = false
    var isChatAdImpressed = false

    var isLanguageAdLoading = false
    var isLanguageAdLoaded = false

    fun populateNativeAd(
        context: Context,
        adsContainer: FrameLayout,
        nativeAd: NativeAd,
        showSmallAd: Boolean,
    ) {
        // Check if there is an active internet connection before showing the ad
        if (!context.isNetworkConnected()) {
            // When offline, the container is left exactly as it was, including any ad already in
            // it.
            return
        }


        // Inflate the ad view based on the size of the ad (small or large)
        val adView = if (showSmallAd) {
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.ad_unified_small, null) as NativeAdView
        } else {
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.ad_unified_large, null) as NativeAdView
        }
        // Inflation sits outside the try, so a failing inflate or cast reaches the caller, while
        // errors during binding are only printed.
        try {
            // Initialize views in the ad layout
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            // The asset views are registered on the NativeAdView before setNativeAd below, which
            // ties the ad's click handling to them.
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

            (adView.headlineView as? MaterialTextView)?.apply {
                visibility = if (nativeAd.headline == null) View.GONE else View.VISIBLE
                text = nativeAd.headline
            }

            (adView.bodyView as? MaterialTextView)?.apply {
                visibility = if (nativeAd.body == null) View.GONE else View.VISIBLE
                text = nativeAd.body
            }

            adView.callToActionView?.apply {
                // A missing call to action uses INVISIBLE and keeps its space, while a missing
                // headline, body or icon uses GONE and collapses.
                visibility = if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE
                (this as? MaterialTextView)?.text = nativeAd.callToAction
            }

            adView.iconView?.apply {
                if (nativeAd.icon == null) {
                    visibility = View.GONE
                } else {
                    (this as? AppCompatImageView)?.setImageDrawable(nativeAd.icon?.drawable)
                    visibility = View.VISIBLE
                }
            }
            // Assign native ad object to the native view
            adView.setNativeAd(nativeAd)

            // Insert the inflated ad view into the ads container
            adsContainer.removeAllViews()
            // The container was emptied just before, so repeated calls leave exactly one ad view
            // in it.
            adsContainer.addView(adView)
            adsContainer.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

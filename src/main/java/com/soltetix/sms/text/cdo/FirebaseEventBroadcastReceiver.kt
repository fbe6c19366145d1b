/*
 * Logs a Firebase Analytics event for each "custom_firebase_event" broadcast whose "eventName" is
 * non-empty and whose "eventType" is "firebase", with optional image and text extras merged into
 * the event's parameter bundle.
 */
package com.soltetix.sms.text.cdo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEventBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (action != null) {
            // Broadcasts with any other action fall through with no effect.
            if (action == "custom_firebase_event") {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val eventName = intent.getStringExtra("eventName")
                val imageName = intent.getStringExtra("imageName")
                val fullText = intent.getStringExtra("fullText")
                val eventType = intent.getStringExtra("eventType")
                // TextUtils.equals returns false for a null eventType, so intents without
                // "eventType" are dropped.
                if (eventName != null && eventName.isNotEmpty() && TextUtils.equals("firebase", eventType)) {
                    var eventParams = intent.getBundleExtra("eventParams")
                    if (eventParams == null) {
                        eventParams = Bundle()
                    }
                    // These keys go into the sender's bundle when one came with the intent,
                    // overwriting any "image_name" or "full_text" value it already held.
                    if (imageName != null) {
                        eventParams.putString("image_name", imageName)
                    }
                    if (fullText != null) {
                        eventParams.putString("full_text", fullText)
                    }
                    firebaseAnalytics.logEvent(eventName, eventParams)
                }
            }
        }
    }

}

/*
 * Responds to each phone-state-changed broadcast by building an AfterCallFeatureFragment from a
 * conversation repository and preferences obtained through a Hilt entry point. It then assigns the
 * fragment to a field of the CalldoradoApplication instance, or clears that field, as a stored
 * boolean flag dictates. The entry point is looked up from the application context, so the Hilt
 * singleton component must already be built.
 */
package com.soltetix.sms.text.cdo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager

import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication
import com.calldorado.configs.Configs
import com.soltetix.sms.text.domain.repository.ConversationRepository
import com.soltetix.sms.text.domain.util.Preferences

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

class PhoneStateReceiver : BroadcastReceiver() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface cdoMessagesEntryPoint {
        fun getConversationRepository(): ConversationRepository
        fun getPreferences(): Preferences
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == TelephonyManager.ACTION_PHONE_STATE_CHANGED) {
            val applicationContext = context.applicationContext
            val entryPoint = EntryPointAccessors.fromApplication(applicationContext, cdoMessagesEntryPoint::class.java)
            // Both lazies are read immediately below, so both dependencies are resolved on every
            // phone-state broadcast rather than deferred.
            val conversationRepository = lazy { entryPoint.getConversationRepository() }
            val preferences = lazy { entryPoint.getPreferences() }
            val afterCallFeatureFragment = AfterCallFeatureFragment(context,
                conversationRepository.value,
                preferences.value
            )

            Calldorado.a
            val calldoradoApplication = CalldoradoApplication.t(context)
            val configs: Configs = calldoradoApplication.b
            val bool: Boolean

            // The flag comes from private "cdo_config_stats" preferences and defaults to true, so
            // the fragment is installed whenever the key was never written.
            synchronized(configs.b) {
                bool =
                    configs.a.getSharedPreferences("cdo_config_stats", 0)
                        .getBoolean("nativeActionString", true)
            }
            if (bool) {
                calldoradoApplication.g = afterCallFeatureFragment
            } else {
                calldoradoApplication.g = null
            }
        }
    }

}

package com.soltetix.sms.text.data.service

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import android.telephony.TelephonyManager
import com.soltetix.sms.text.domain.interactor.SendMessage
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * "Respond via message": the phone app asks the default SMS app to send a quick text (the
 * intent's [Intent.EXTRA_TEXT]) to a caller, without showing any screen. The recipients are the
 * intent's sms:, smsto:, mms: or mmsto: uri, separated by commas or semicolons.
 */
class HeadlessSmsSendService : Service() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HeadlessSmsSendServiceEntryPoint {
        fun sendMessage(): SendMessage
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val body = intent?.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()
        val addresses = intent?.data?.let(::addresses).orEmpty()
        if (intent?.action != TelephonyManager.ACTION_RESPOND_VIA_MESSAGE || body.isNullOrBlank() || addresses.isEmpty()) {
            stopSelf(startId)
            return START_NOT_STICKY
        }

        val sendMessage = EntryPointAccessors.fromApplication(this, HeadlessSmsSendServiceEntryPoint::class.java)
            .sendMessage()
        sendMessage.execute(SendMessage.Params(-1, 0, addresses, body)) { stopSelf(startId) }
        return START_NOT_STICKY
    }

    /** The recipients named in [uri], without any "?body=" part. */
    private fun addresses(uri: Uri): List<String> = Uri.decode(uri.schemeSpecificPart.orEmpty())
        .substringBefore('?')
        .split(',', ';')
        .map { address -> address.trim() }
        .filter { address -> address.isNotEmpty() }

}

package com.soltetix.sms.text.domain.interactor

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.provider.Telephony
import android.telephony.TelephonyManager
import com.android.internal.telephony.ISms
import com.soltetix.sms.text.app.common.util.NotificationManagerImpl
import com.soltetix.sms.text.app.common.util.ShortcutManagerImpl
import com.soltetix.sms.text.data.DataFixture
import com.soltetix.sms.text.data.blocking.BlockingManager
import com.soltetix.sms.text.data.blocking.SmsBlockingClient
import com.soltetix.sms.text.data.manager.PermissionManagerImpl
import com.soltetix.sms.text.data.manager.WidgetManagerImpl
import com.soltetix.sms.text.data.repository.ScheduledMessageRepositoryImpl
import com.soltetix.sms.text.data.util.PhoneNumberUtils
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy

/**
 * The data fixture (fake providers, a fresh Realm, the repositories) with the managers and
 * interactors built as the app's component builds them. Interactors run on the calling thread.
 */
class InteractorFixture {

    private val serviceCacheEnabled: Boolean =
        ReflectionHelpers.getStaticField(TelephonyManager::class.java, "sServiceHandleCacheEnabled")

    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // The device's SMS service, which SmsManager asks which SIM sends by default
        ReflectionHelpers.setStaticField(TelephonyManager::class.java, "sServiceHandleCacheEnabled", true)
        ReflectionHelpers.setStaticField(TelephonyManager::class.java, "sISms", smsService())
    }

    val data = DataFixture().apply { syncAll() }
    private val context = data.context
    private val phoneNumberUtils = PhoneNumberUtils(context)

    val notificationManager = NotificationManagerImpl(context, data.conversations, data.prefs, data.messages,
        PermissionManagerImpl(context), phoneNumberUtils)
    private val shortcutManager = ShortcutManagerImpl(context, data.conversations, data.messages)
    private val updateBadge = UpdateBadge(shortcutManager, WidgetManagerImpl(context))
    val scheduledMessages = ScheduledMessageRepositoryImpl()

    val markRead = MarkRead(data.messages, notificationManager, updateBadge)
    val receiveSms = ReceiveSms(data.conversations, BlockingManager(SmsBlockingClient(data.blocking)), data.prefs,
        data.messages, notificationManager, updateBadge, shortcutManager)
    val sendMessage = SendMessage(context, data.conversations, data.messages, updateBadge)
    val markSent = MarkSent(data.messages)
    val markDelivered = MarkDelivered(data.messages)
    val sendScheduledMessage = SendScheduledMessage(context, scheduledMessages,
        SendMessage(context, data.conversations, data.messages, updateBadge))

    init {
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** The new-message notification of the conversation [threadId], if one is showing. */
    fun notification(threadId: Long): Notification? =
        shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(null, threadId.toInt())

    fun release() {
        ReflectionHelpers.setStaticField(TelephonyManager::class.java, "sISms", null)
        ReflectionHelpers.setStaticField(TelephonyManager::class.java, "sServiceHandleCacheEnabled", serviceCacheEnabled)
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    companion object {

        /** The subscription of the one SIM of the test device. */
        const val SIM = 1

        /**
         * The platform's SMS service as far as [android.telephony.SmsManager] asks it before the
         * shadowed send: the SIM that sends by default. Every other question gets a default answer.
         */
        private fun smsService(): ISms = Proxy.newProxyInstance(ISms::class.java.classLoader, arrayOf(ISms::class.java)) { _, method, _ ->
            when {
                method.name == "getPreferredSmsSubscription" -> SIM
                method.returnType == Boolean::class.javaPrimitiveType -> false
                method.returnType == Int::class.javaPrimitiveType -> 0
                method.returnType == Long::class.javaPrimitiveType -> 0L
                else -> null
            }
        } as ISms

        /** The SMS_DELIVER broadcast of a one-part text from [address], as the radio delivers it. */
        fun smsDeliver(address: String, text: String): Intent = Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION)
            .putExtra("pdus", arrayOf<Any>(deliverPdu(address, text)))
            .putExtra("format", "3gpp")

        /** A GSM SMS-DELIVER PDU in the default 7-bit alphabet (plain ASCII text only). */
        private fun deliverPdu(address: String, text: String): ByteArray {
            val digits = address.removePrefix("+")
            return ByteArrayOutputStream().apply {
                write(0x00) // the service centre of the SIM
                write(0x04) // SMS-DELIVER, no more messages
                write(digits.length)
                write(if (address.startsWith("+")) 0x91 else 0x81)
                write(semiOctets(digits))
                write(0x00) // protocol
                write(0x00) // 7-bit alphabet
                write(semiOctets("24010112000000")) // sent 2024-01-01 12:00:00 UTC
                write(text.length)
                write(septets(text))
            }.toByteArray()
        }

        private fun semiOctets(digits: String): ByteArray {
            val padded = if (digits.length % 2 == 1) digits + "F" else digits
            return ByteArray(padded.length / 2) { i ->
                ((padded[2 * i + 1].digitToInt(16) shl 4) or padded[2 * i].digitToInt(16)).toByte()
            }
        }

        private fun septets(text: String): ByteArray {
            val out = ByteArrayOutputStream()
            var bits = 0
            var count = 0
            text.forEach { char ->
                bits = bits or ((char.code and 0x7f) shl count)
                count += 7
                while (count >= 8) {
                    out.write(bits and 0xff)
                    bits = bits ushr 8
                    count -= 8
                }
            }
            if (count > 0) out.write(bits and 0xff)
            return out.toByteArray()
        }

    }

}

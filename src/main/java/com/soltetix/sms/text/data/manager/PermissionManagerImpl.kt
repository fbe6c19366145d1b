package com.soltetix.sms.text.data.manager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Telephony
import androidx.core.content.ContextCompat

/**
 * Tells whether the app is the default SMS app and which runtime permissions it holds.
 */
class PermissionManagerImpl(private val context: Context) {

    /** True when this app is the device's default SMS app. */
    fun isDefaultSms(): Boolean = Telephony.Sms.getDefaultSmsPackage(context) == context.packageName

    fun hasReadSms(): Boolean = hasPermission(Manifest.permission.READ_SMS)

    fun hasSendSms(): Boolean = hasPermission(Manifest.permission.SEND_SMS)

    fun hasContacts(): Boolean = hasPermission(Manifest.permission.READ_CONTACTS)

    /** Reading the phone state, needed for the SIM cards' subscriptions. */
    fun hasPhone(): Boolean = hasPermission(Manifest.permission.READ_PHONE_STATE)

    fun hasCalling(): Boolean = hasPermission(Manifest.permission.CALL_PHONE)

    /** Writing to shared storage; from Android 10 on, saving through MediaStore needs no permission. */
    fun hasStorage(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** Posting notifications; a runtime permission only from Android 13 on. */
    fun hasNotifications(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            hasPermission(Manifest.permission.POST_NOTIFICATIONS)

    /** Precise location. */
    fun hasLocation1(): Boolean = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)

    /** Approximate location. */
    fun hasLocation2(): Boolean = hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

}

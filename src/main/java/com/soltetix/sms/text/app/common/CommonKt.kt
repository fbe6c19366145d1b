/*
 * Gathers app-wide helpers: a single top-level progress dialog, a feedback mail composer,
 * locale-specific resources, theme and category colors, a network check, a same-day test and a URL
 * opener. showProgressDialog replaces the dialog and dismissProgressDialog closes it. The dialog
 * and isUpdateNeeded are mutable globals shared across the process.
 */
@file:JvmName("CommonKt")

package com.soltetix.sms.text.app.common

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.color.MaterialColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.sms.text.R
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

lateinit var progressDialog: AlertDialog

@Suppress("UNUSED")
val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    // From Android 12 every PendingIntent must state whether it is mutable, so FLAG_IMMUTABLE is
    // added only there.
    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
} else {
    PendingIntent.FLAG_UPDATE_CURRENT
}

val isEuropeTimeZone: Boolean
    get() {
        val timezone = TimeZone.getDefault()
        // This is a plain substring test on the default zone id: "Europe/Berlin" gives true, while
        // "UTC" or "Asia/Tokyo" gives false.
        return timezone.id.contains("Europe")
    }

fun dismissProgressDialog() {
    // The isInitialized check prevents access before showProgressDialog has ever run, which would
    // otherwise throw UninitializedPropertyAccessException.
    if (::progressDialog.isInitialized && progressDialog.isShowing) {
        progressDialog.dismiss()
    }
}

/**
 * A rating of -1f marks "no rating" and leaves the Rating line out of the body.
 */
fun Context.sendFeedbackEmail(rating: Float = -1f) {
    @SuppressLint("WrongConstant") val pInfo: PackageInfo? = try {
        packageManager.getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        null
    }
    val strDevice = Build.MANUFACTURER + " " + Build.MODEL
    val version = pInfo!!.versionName
    val strAbout = resources.getString(R.string.is_pro)
    val strAndroidVersion = Build.VERSION.RELEASE
    val strAndroidApi = Build.VERSION.SDK_INT
    var strCountryCode = ""
    try {
        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val networkCountry = tm.networkCountryIso
        // The network country ISO code is turned into a display name, and any failure leaves the
        // country empty.
        strCountryCode = Locale("", networkCountry).displayCountry
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    // Collected but not added to the e-mail body
    var str = ""
    for ((key, value) in HashMap<String, Boolean>()) {
        if (!key.trim { it <= ' ' }.isEmpty()) {
            str = str + key + " : " + (if (value) "YES" else "NO")
        }
    }
    // trimIndent drops the blank first and last lines and the shared leading spaces, so with a
    // rating of 4.5 the body starts with "Rating :4.5" and then has one field per line.
    val body = ("\n                     " + (if (rating != -1f) "Rating :$rating" else "") +
            "\n                     Device Information - " + strAbout +
            "\n                     Version : " + version +
            "\n                     Device Name : " + strDevice +
            "\n                     Android API : " + strAndroidApi +
            "\n                     Android Version : " + strAndroidVersion +
            "\n                     Country : " + strCountryCode +
            "\n                     ").trimIndent()
    val Subject = "Feedback/Suggestion " + resources.getString(R.string.is_pro)
    try {
        val uri =
            Uri.parse("mailto:" + "feedback@mail.example" + "?cc=" + "" + "&subject=" + Uri.encode(
                Subject
            ) + "&body=" + Uri.encode(body)
        )
        val email = Intent(Intent.ACTION_SENDTO, uri)
        // ACTION_SENDTO with a mailto URI limits the chooser to mail apps, and
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
        this.startActivity(Intent.createChooser(email, "Choose an email client from…").addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (ex: ActivityNotFoundException) {
    }
}

fun createLocalizedResources(context: Context, locale: Locale): Resources {
    // The configuration is copied so the caller's context keeps its own locale, and only the new
    // context uses the given one.
    val configuration = Configuration(context.resources.configuration)
    configuration.setLocale(locale)
    val localizedContext = context.createConfigurationContext(configuration)
    return localizedContext.resources
}

val Context.themeColorPrimary: Int
    get() = MaterialColors.getColor(
        this, R.attr.colorPrimary, ContextCompat.getColor(
            this, R.color.primary
        )
    )

val Context.themeColorSecondary: Int
    get() = MaterialColors.getColor(
        this, R.attr.colorSecondary, ContextCompat.getColor(
            this,
            R.color.titcolor,
        )
    )

fun getCategoryColor(categoryId: Int, context: Context): Int {
    // Ids 1 to 6 pick fixed card colors, so 3 gives color_card3, while 0, 7 or any other value
    // falls back to the theme's primary color.
    return when (categoryId) {
        1 -> ContextCompat.getColor(context, R.color.color_card1)
        2 -> ContextCompat.getColor(context, R.color.color_card2)
        3 -> ContextCompat.getColor(context, R.color.color_card3)
        4 -> ContextCompat.getColor(context, R.color.color_card4)
        5 -> ContextCompat.getColor(context, R.color.color_card5)
        6 -> ContextCompat.getColor(context, R.color.color_card6)
        else -> context.themeColorPrimary
    }
}

fun Context.isNetworkConnected(): Boolean {
    val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network, activeNetwork is null, the capabilities come back null and the
    // result is false.
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

fun isSameDay(timeInMills: Long): Boolean {
    val calendar1 = Calendar.getInstance()
    val calendar2 = Calendar.getInstance()
    calendar2.timeInMillis = timeInMills
    // Both calendars use the default time zone, so at 00:05 a timestamp from 23:59 the previous
    // evening gives false.
    return (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)) && (calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR))
}
fun Context.openUrl(url: String?) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse(url)
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
fun Activity.showProgressDialog(title: String) {
    val v = layoutInflater.inflate(R.layout.dialog_upgrading, null)
    v.findViewById<TextView>(R.id.text).text = title
    val builder = MaterialAlertDialogBuilder(this).setView(v)
    builder.setCancelable(false)
    // Each call overwrites the global progressDialog, so dismissProgressDialog only reaches the
    // most recent dialog.
    progressDialog = builder.create()
    // Showing a dialog on a finishing or destroyed Activity fails with a window token error, so in
    // that case the dialog is created but not shown.
    if (!this.isFinishing && !this.isDestroyed) {
        progressDialog.show()
    }
}

var isUpdateNeeded: Boolean = false

/** The background of a selected list row: the secondary theme color, faded. */
fun highlightColor(context: Context): Int = getThemeColorSecondary(context) and 0x33FFFFFF

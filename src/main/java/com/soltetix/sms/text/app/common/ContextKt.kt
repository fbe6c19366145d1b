/*
 * Provides helpers that check phone permissions and hide the keyboard. The call permission check
 * comes as an extension and as a plain function that delegates to it.
 */
@file:JvmName("ContextKt")

package com.soltetix.sms.text.app.common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.soltetix.sms.text.app.feature.compose.ComposeActivity

fun Context.hasCallPermissions(): Boolean {
    // ANSWER_PHONE_CALLS exists only from Android 8.0, so there it is required along with
    // CALL_PHONE and READ_PHONE_STATE, and every checked permission must be granted for true.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ANSWER_PHONE_CALLS
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
    } else {
        ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
    }
}

/** The same check, in the plain-function form that the screens call. */
@JvmName("hasCallPermissionsOf")
fun hasCallPermissions(context: Context): Boolean = context.hasCallPermissions()

fun Context.hasPhoneStatePermission(): Boolean {
    // Only READ_PHONE_STATE is checked here, which is a subset of what hasCallPermissions
    // requires.
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.READ_PHONE_STATE
    ) == PackageManager.PERMISSION_GRANTED
}

fun hideKeyboard(activity: ComposeActivity) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    var view: View? = activity.currentFocus
    // A new View stands in when nothing in the activity has focus.
    if (view == null) {
        view = View(activity)
    }
    imm.hideSoftInputFromWindow(view.windowToken, 0)
    // The soft input mode is also set to always hidden, so the keyboard is not raised again
    // automatically when the window regains focus.
    activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    activity.currentFocus?.clearFocus()
}

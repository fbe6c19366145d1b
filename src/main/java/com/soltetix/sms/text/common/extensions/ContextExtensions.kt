package com.soltetix.sms.text.common.extensions

import android.content.Context
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun Context.makeToast(@StringRes res: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, res, duration).show()
}

fun Context.makeToast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, duration).show()
}

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * The text of the string resource called [name], or [name] itself when the app has no string of
 * that name.
 */
fun Context.resolveText(name: String): String {
    val id = resources.getIdentifier(name, "string", packageName)
    return if (id != 0) getString(id) else name
}

/** The text of the string resource [resId]. */
fun resolveResource(@StringRes resId: Int, context: Context): String = context.getString(resId)

/**
 * The value of the theme attribute [attrId] in [context]'s theme (a colour, a dimension's raw
 * data...), or 0 when the theme doesn't set it.
 */
fun resolveAttribute(@AttrRes attrId: Int, context: Context): Int {
    val value = TypedValue()
    return if (context.theme.resolveAttribute(attrId, value, true)) value.data else 0
}

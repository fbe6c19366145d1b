package com.soltetix.sms.text.app.common

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.material.color.MaterialColors
import com.soltetix.sms.text.R

/** The theme's primary colour, or the app's primary colour outside a theme that sets one. */
fun Context.getThemeColorPrimary(): Int =
    MaterialColors.getColor(this, R.attr.colorPrimary, ContextCompat.getColor(this, R.color.primary))

/**
 * The theme's secondary colour, or the app's title colour outside a theme that sets one; lists
 * highlight their selected rows with it.
 */
fun getThemeColorSecondary(context: Context): Int =
    MaterialColors.getColor(context, R.attr.colorSecondary, ContextCompat.getColor(context, R.color.titcolor))

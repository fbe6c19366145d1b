package com.soltetix.sms.text.app.common.util.extensions

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

/** This many density-independent pixels in pixels, rounded down. */
fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).toInt()

/** This many density-independent pixels in pixels, rounded to the nearest. */
fun Int.toPixels(context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics)
        .roundToInt()

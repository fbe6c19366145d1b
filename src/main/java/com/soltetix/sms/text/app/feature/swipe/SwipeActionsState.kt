package com.soltetix.sms.text.app.feature.swipe

import androidx.annotation.DrawableRes

/**
 * What the swipe actions screen shows: the icon and name of the action that swiping a
 * conversation to the right, and to the left, runs. An icon of 0 means no action.
 */
data class SwipeActionsState(
    @DrawableRes val rightIcon: Int = 0,
    val rightLabel: String = "",
    @DrawableRes val leftIcon: Int = 0,
    val leftLabel: String = ""
)

/*
 * Keeps a context, a Long, a flag and three values read from the ad config, and turns the current
 * screen state `g` into an accidental-click event name for the aftercall screens.
 */
package com.calldorado.util

import android.content.Context
import com.calldorado.CalldoradoApplication
import com.calldorado.configs.AdConfig
import kotlin.NoWhenBranchMatchedException

class FastReturnLogPointHelper(context: Context, adConfig: AdConfig) {
    val a: Context = context
    var b: Long = 0
    var c: Boolean = false
    val d = adConfig.v
    val e = adConfig.w
    val f = adConfig.x
    var g: CalldoradoApplication.ScreenState =
        CalldoradoApplication.ScreenState.AFTERCALL_SCREEN

    /**
     * Chooses by the ordinal of `g`. Ordinals 0 to 3 give the sticky, weather, expanded news and
     * detailed news names, and any other ordinal throws. A new screen state therefore needs its
     * own branch here.
     */
    fun a(): String {
        return when (g.ordinal) {
            0 -> "aftercall_click_sticky_ad_accidental"
            1 -> "aftercall_click_weather_ad_accidental"
            2 -> "aftercall_click_news_expanded_ad_accidental"
            3 -> "aftercall_click_news_detailed_ad_accidental"
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

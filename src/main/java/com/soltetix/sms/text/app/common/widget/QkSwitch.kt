package com.soltetix.sms.text.app.common.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.switchmaterial.SwitchMaterial

/** The app's switch: a Material switch in the theme's colours. */
class QkSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchMaterial(context, attrs) {

    init {
        isUseMaterialThemeColors = true
    }
}

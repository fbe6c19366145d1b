// Stand-in for the keyboard height provider library (com.young508.keyboardheight), which no
// registry serves. Plain: it never measures the keyboard, so no height is reported.
package com.young508.keyboardheight

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver

/** Reports the height of the on-screen keyboard of [activity] to its listener [d]. */
class HeightProvider(private val activity: Activity) : DefaultLifecycleObserver {

    /** The listener told each keyboard height. */
    @JvmField
    var d: ImeHeightListener? = null

    fun setHeightListener(listener: ImeHeightListener): HeightProvider {
        d = listener
        return this
    }

    /** Starts measuring; the stand-in measures nothing. */
    fun init(): HeightProvider = this
}

/** Told the keyboard height in pixels, 0 when it is hidden. */
fun interface ImeHeightListener {
    fun a(height: Int)
}

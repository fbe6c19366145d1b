/*
 * Composable that shows the fixed fail threshold label and takes no parameters.
 */
package com.calldorado.ui.debug_dialog_items.adsdebug.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object FailThresholdLabel {
    @Composable
    fun Content() {
        Text("Fail threshold")
    }

}

/*
 * Composable that shows the fixed preload amount label and takes no parameters.
 */
package com.calldorado.ui.debug_dialog_items.adsdebug.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object PreloadAmountLabel {
    @Composable
    fun Content() {
        Text("Preload amount")
    }

}

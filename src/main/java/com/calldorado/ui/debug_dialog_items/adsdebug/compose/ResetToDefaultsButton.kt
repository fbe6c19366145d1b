/*
 * Supplies the fixed Reset to defaults text; the RowScope receiver limits calls to row content.
 */
package com.calldorado.ui.debug_dialog_items.adsdebug.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ResetToDefaultsButton {
    @Composable
    fun RowScope.Content() {
        Text("Reset to defaults")
    }
}

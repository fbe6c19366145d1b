/*
 * Shows the given string as plain Material 3 text with default styling.
 */
package com.calldorado.ui.debug_dialog_items.adsdebug.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun AdsDebugLabel(text: String) {
    Text(text = text)
}

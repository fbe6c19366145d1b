/*
 * Shows the text of an AdsDebugInfo in a padded column that fills the available space, scrolls
 * vertically and lets the user select the text.
 */
package com.calldorado.ui.debug_dialog_items.adsdebug.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugInfo

@Composable
private inline fun ColumnScope.SelectableTextContainer(info: AdsDebugInfo) {
    SelectionContainer {
        Column(
            modifier = Modifier
                .padding(10.dp)
                .fillMaxSize()
                .verticalScroll(
                    rememberScrollState()
                )
        )
        {
            Text(text = info.text)
        }
    }
}

/*
 * Emits one menu entry per loading option, labelled with the option's name, in list order; an
 * empty list yields an empty menu.
 */
package com.calldorado.ui.debug_dialog_items.adsdebug.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.calldorado.ui.debug_dialog_items.adsdebug.AdLoadingType

@Composable
internal inline fun ColumnScope.DropdownMenuItems(
    options: List<AdLoadingType>,
    noinline onOptionSelected: (AdLoadingType) -> Unit,
    expanded: MutableState<Boolean>
) {
    for (op in options) {
        DropdownMenuItem(
            text = { Text(text = op.name) },
            onClick = { onOptionSelected(op); expanded.value = false })
    }
}

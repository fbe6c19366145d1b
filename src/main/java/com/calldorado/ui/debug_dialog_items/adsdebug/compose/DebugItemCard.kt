/*
 * Renders a labelled card for one ad provider: a box shows the provider's display name beside a
 * down arrow, and tapping it sets the shared expanded flag to true, which opens a dropdown of
 * loading options. The caller owns expanded, so one MutableState both drives the menu's visibility
 * and is cleared either by dismissing the menu or, through DropdownMenuItems, by picking an
 * option, which is then passed to onOptionSelected.
 */
package com.calldorado.ui.debug_dialog_items.adsdebug.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.calldorado.ui.debug_dialog_items.adsdebug.AdLoadingType
import com.calldorado.ui.debug_dialog_items.adsdebug.AdProviderType

@Composable
private inline fun ColumnScope.DebugItemCard(
    text: String,
    expanded: MutableState<Boolean>,
    item: AdProviderType,
    options: List<AdLoadingType>,
    noinline onOptionSelected: (AdLoadingType) -> Unit
) {
    Column(modifier = Modifier.padding(10.dp)) {
        Text(text = text, fontWeight = FontWeight.h)
        // Modifiers apply in order, so the top and bottom padding sit outside the background and
        // the clickable area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .size(80.dp)
                .padding(top = 20.dp, bottom = 10.dp)
                .background(Color.c)
                .clickable(onClick = { expanded.value = true })
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the name all remaining row width, which pushes the arrow to the
                // end of the row.
                Text(
                    text = item.displayName, modifier = Modifier
                        .padding(start = 17.dp)
                        .weight(1.0f)
                )
                Image(
                    painter = painterResource(id = android.R.drawable.arrow_down_float),
                    contentDescription = "",
                    modifier = Modifier.padding(end = 17.dp)
                )
            }
            // The menu is declared inside the clickable box so it opens anchored to that box;
            // tapping outside it calls onDismissRequest, which resets expanded to false.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false }
            ) {
                // expanded is passed on so that choosing an entry also closes this menu.
                DropdownMenuItems(
                    options = options,
                    onOptionSelected = onOptionSelected,
                    expanded,
                )
            }

        }
    }
}

/*
 * Lays out the ads debug form as one padded column of controlled inputs: four number-keyboard text
 * fields, a preload checkbox row and a clickable box that opens a dropdown of loading types. The
 * text, checkbox and selection values are only read here and handed to the callbacks. Only the
 * shared expanded state is written here, by the box click and by dismissing the menu.
 * DropdownMenuItems draws the list of choices, and it gets the options, the selection callback and
 * that same expanded state.
 */
package com.calldorado.ui.debug_dialog_items.adsdebug.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.calldorado.ui.debug_dialog_items.adsdebug.AdLoadingType

/**
 * Form with four numeric text fields, the preloading checkbox and
 * a dropdown for picking the ad loading type.
 */
@Composable
internal fun ColumnScope.AdsDebugFormContent(
    firstValue: String,
    onFirstChange: (String) -> Unit,
    secondValue: String,
    onSecondChange: (String) -> Unit,
    thirdValue: String,
    onThirdChange: (String) -> Unit,
    fourthValue: String,
    onFourthChange: (String) -> Unit,
    preloadEnabled: Boolean,
    onPreloadChange: (Boolean) -> Unit,
    expanded: MutableState<Boolean>,
    item: AdLoadingType,
    options: List<AdLoadingType>,
    onOptionSelected: (AdLoadingType) -> Unit
) {

    // The dialog around the form scrolls it, padding included; a second vertical scroll inside
    // that one would get an unbounded height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 10.dp,
                top = 15.dp,
                end = 10.dp,
                bottom = 15.dp
            )
    ) {
        // Each field shows the caller's string and forwards every edit unchanged.
        // KeyboardType.Number only picks the soft keyboard, so text such as "1a" that is pasted or
        // typed on a hardware keyboard still reaches the callback as it is.
        TextField(
            value = firstValue,
            onValueChange = { onFirstChange(it) },
            modifier = Modifier.padding(bottom = 15.dp),
            label = { Text(text = "") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
        TextField(
            value = secondValue,
            onValueChange = { onSecondChange(it) },
            modifier = Modifier.padding(bottom = 15.dp),
            label = { Text(text = "") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
        TextField(
            value = thirdValue,
            onValueChange = { onThirdChange(it) },
            modifier = Modifier.padding(bottom = 15.dp),
            label = { Text(text = "") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
        TextField(
            value = fourthValue,
            onValueChange = { onFourthChange(it) },
            modifier = Modifier.padding(bottom = 15.dp),
            label = { Text(text = "") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )

        // The row centres the checkbox against its text. Toggling only calls onPreloadChange, so
        // the box keeps showing preloadEnabled until the caller changes that value.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(bottom = 15.dp)
        ) {
            Checkbox(
                checked = preloadEnabled,
                onCheckedChange = { onPreloadChange(it) }
            )
            Text(text = "Is preloading enabled")
        }

        // Modifier order matters here. fillMaxWidth comes first and fixes the width, so
        // size(60.dp) only sets the height to 60 dp. The padding comes before clickable, which
        // keeps the bottom 15 dp out of the touch area and leaves a 45 dp tall target.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .size(60.dp)
                .padding(bottom = 15.dp)
                .background(color = Color.Unspecified)
                .clickable { expanded.value = !expanded.value }
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weight takes the remaining width so the arrow stays at the end. The text shows
                // the current item, so a pick shows once the caller passes it back as the item.
                Text(text = item.name, modifier = Modifier.padding(start = 17.dp).weight(1f))
                // The arrow is a platform drawable, so no app resource is needed for it.
                Image(
                    painter = painterResource(android.R.drawable.arrow_down_float),
                    contentDescription = "",
                    modifier = Modifier.padding(end = 17.dp)
                )
            }
            // The menu is anchored to the enclosing box and follows expanded.value on each
            // recomposition. Tapping outside sets it to false, so the next box click opens the
            // menu again.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false }
            ) {
                // The item list gets the same expanded state that the box toggles and the
                // dismissal clears, along with the options and the selection callback.
                DropdownMenuItems(
                    options = options,
                    onOptionSelected = onOptionSelected,
                    expanded = expanded
                )
            }
        }

    }
}

/*
 * Wraps the ads debug form in a full-width card with 10 dp rounded corners. It holds no state of
 * its own. Every value comes in from the caller and every edit goes back out through the matching
 * callback, so a change only shows once the caller passes the new value back in.
 */
package com.calldorado.ui.debug_dialog_items.adsdebug.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calldorado.ui.debug_dialog_items.adsdebug.AdLoadingType

@Composable
internal fun AdsDebugFormCard(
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
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp)
    ) {
        // The card's content lambda runs in ColumnScope, and AdsDebugFormContent needs that as its
        // receiver, so it can only be called inside a column like this one.
        AdsDebugFormContent(
            firstValue = firstValue,
            onFirstChange = onFirstChange,
            secondValue = secondValue,
            onSecondChange = onSecondChange,
            thirdValue = thirdValue,
            onThirdChange = onThirdChange,
            fourthValue = fourthValue,
            onFourthChange = onFourthChange,
            preloadEnabled = preloadEnabled,
            onPreloadChange = onPreloadChange,
            expanded = expanded,
            item = item,
            options = options,
            onOptionSelected = onOptionSelected
        )
    }
}

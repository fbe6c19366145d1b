/*
 * Builds the Compose UI for the ads debug screen. AdsDebugRoute collects the view model's UI state
 * and passes it, the provider and loading-type lists, and the view model's onAction handler into
 * AdsDebugScreen. The screen and its child sections display values only from that state. Every
 * edit, selection or button press goes back as an AdsSdkDebugActions value through the single
 * onAction callback, and the screen changes only when new state arrives. The composables keep only
 * local UI flags, such as whether a dialog is shown or a dropdown is expanded, in remembered
 * state.
 */
package com.calldorado.ui.debug_dialog_items.adsdebug.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.calldorado.ui.debug_dialog_items.adsdebug.AdLoadingType
import com.calldorado.ui.debug_dialog_items.adsdebug.AdProviderType
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugInfo
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsDebugViewModel
import com.calldorado.ui.debug_dialog_items.adsdebug.AdsSdkDebugActions

/**
 * Lays out the whole debug screen in one scrolling column: a summary card, two provider pickers,
 * four action buttons, a log card and an optional preload dialog. It sends nothing upstream
 * itself; each child forwards its event to onAction wrapped in the matching action type.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdsDebugScreen(
    state: AdsDebugInfo,
    listOfAdProviderTypes: List<AdProviderType>,
    listOfAdLoadingTypes: List<AdLoadingType>,
    onAction: (AdsSdkDebugActions) -> Unit
) {
    // Whether the preload dialog is shown. It uses remember rather than rememberSaveable, so it
    // survives recomposition but resets to false when the composition is recreated.
    val openDialog = remember { mutableStateOf(false) }
    // verticalScroll passes unbounded height to its children, which is why the log card below is
    // given a fixed height instead of filling the remaining space.
    Column(
        Modifier
            .fillMaxSize()
            .background(Color.Black)
            .verticalScroll(rememberScrollState())
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp, 10.dp, 10.dp, 5.dp)
        ) {
            AdsDebugScreenContent(state = state, onAction = onAction)
        }
        // The primary and secondary pickers share the same option list and differ only in their
        // title and the action they send, so each selection is stored separately upstream.
        AdProviderSection(
            "Primary provider",
            selectedAdProviderType = state.primaryAdProviderType,
            listOfAdProviderTypes
        ) {
            onAction(AdsSdkDebugActions.OnAdProviderTypeChange(it))
        }
        AdProviderSection(
            "Secondary provider",
            selectedAdProviderType = state.secondaryAdProviderType,
            listOfAdProviderTypes
        ) {
            onAction(AdsSdkDebugActions.OnSecondaryAdProviderTypeChange(it))
        }


        // Only flips the local flag, and recomposition then shows PreloadSettingsDialog. No action
        // reaches the view model until a field inside the dialog changes.
        Button(
            modifier = Modifier
                .padding(10.dp, 5.dp, 10.dp, 5.dp)
                .fillMaxWidth(),
            onClick = { openDialog.value = true }
        ) {
            Text("Configure preloads")
        }

        // This button and the next two send a single action and change no local state; any visible
        // result has to come back through new state.
        Button(
            modifier = Modifier
                .padding(10.dp, 5.dp, 10.dp, 5.dp)
                .fillMaxWidth(),
            onClick = { onAction(AdsSdkDebugActions.OnPrintPreload) }
        ) {
            Text("Print preloads")
        }
        Button(
            modifier = Modifier
                .padding(10.dp, 5.dp, 10.dp, 5.dp)
                .fillMaxWidth(),
            onClick = { onAction(AdsSdkDebugActions.OnClearPreloads) }
        ) {
            Text("Clear preloads")
        }
        Button(
            modifier = Modifier
                .padding(10.dp, 5.dp, 10.dp, 5.dp)
                .fillMaxWidth(),
            onClick = {
                onAction(AdsSdkDebugActions.OnShareLogsPressed)
            }
        ) {
            Text("Share logs")
        }

        // Because fillMaxWidth comes first, size(500.dp) is held to the incoming width constraint.
        // The card therefore stays full width with a 500dp height, and the padding is applied
        // inside that box.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .size(500.dp)
                .padding(10.dp, 5.dp, 10.dp, 10.dp),
            colors = CardDefaults.cardColors(containerColor = Color.DarkGray)
        ) {
            SelectableTextContainer(state = state)
        }

        // While the flag is true, the dialog is recomposed with the latest state values. Each
        // keystroke goes out through onAction and comes back as new state before the field shows
        // it. Dismissing the dialog sets the flag back to false.
        if (openDialog.value) {
            PreloadSettingsDialog(
                preloadAmount = state.preloadAmount,
                failThreshold = state.failThreshold,
                backFillDelay = state.backFillDelay,
                initialBackFillDelay = state.initialBackFillDelay,
                selectedAdLoadingType = state.adLoadingType,
                adLoadingTypeList = listOfAdLoadingTypes,
                isPreloadEnabled = state.isPreloadEnabled,
                onPreloadAmountChanged = { onAction(AdsSdkDebugActions.OnPreloadAmountChange(it)) },
                onFailThresholdChanged = { onAction(AdsSdkDebugActions.OnFailThresholdChange(it)) },
                onBackFillDelayChanged = { onAction(AdsSdkDebugActions.OnBackfillDelayChange(it)) },
                onInitialBackFillDelayChanged = {
                    onAction(
                        AdsSdkDebugActions.OnInitialBackfillDelayChange(
                            it
                        )
                    )
                },
                onIsPreloadEnabledToggle = { onAction(AdsSdkDebugActions.OnPreloadToggle(it)) },
                onAdLoadingTypeChanged = {
                    onAction(
                        AdsSdkDebugActions.OnLoadingTypeChange(
                            it
                        )
                    )
                },
                onDismissRequest = {
                    openDialog.value = false
                }

            )
        }
    }
}

@Composable
fun AdsDebugRoute(viewModel: AdsDebugViewModel) {
    // Reading .value during composition makes the route recompose on every state emission.
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED.
    val state = viewModel.uiState.collectAsStateWithLifecycle().value
    AdsDebugScreen(
        state,
        viewModel.adProviderTypes,
        viewModel.adLoadingTypes,
        viewModel::onAction
    )
}

/**
 * A card that wraps DebugItemCard for choosing one AdProviderType, reporting the choice through
 * onAdProviderTypeChange.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdProviderSection(
    title: String?,
    selectedAdProviderType: AdProviderType,
    listOfAdProviderTypes: List<AdProviderType>,
    onAdProviderTypeChange: (AdProviderType) -> Unit
) {
    // Each section owns its own expanded flag, so the primary and secondary dropdowns open and
    // close independently. DebugItemCard receives the MutableState itself so it can change the
    // flag.
    val expandedM1Dropdown = remember { mutableStateOf(false) }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp, 10.dp, 10.dp, 5.dp)
    ) {
        DebugItemCard(
            itemName = title,
            isDropDownExpanded = expandedM1Dropdown,
            selectedDebugItem = selectedAdProviderType,
            debugList = listOfAdProviderTypes
        ) {
            // Forwards the choice without storing it; the shown selection changes only when
            // selectedAdProviderType arrives with a new value.
            onAdProviderTypeChange(it)
        }
    }
}

/**
 * A modal form for the preload settings. The four numeric settings are passed and reported as raw
 * Strings, so any parsing or validation is left to whoever handles the callbacks.
 */
@Composable
fun PreloadSettingsDialog(
    preloadAmount: String,
    failThreshold: String,
    backFillDelay: String,
    initialBackFillDelay: String,
    isPreloadEnabled: Boolean,
    adLoadingTypeList: List<AdLoadingType>,
    selectedAdLoadingType: AdLoadingType,
    onPreloadAmountChanged: (String) -> Unit,
    onFailThresholdChanged: (String) -> Unit,
    onBackFillDelayChanged: (String) -> Unit,
    onInitialBackFillDelayChanged: (String) -> Unit,
    onIsPreloadEnabledToggle: (Boolean) -> Unit,
    onAdLoadingTypeChanged: (AdLoadingType) -> Unit,
    onDismissRequest: () -> Unit
) {
    // Passed to AdsDebugFormCard as its expanded state. It is remembered inside the dialog's
    // composition, so it starts as false each time the dialog is shown again.
    val isDialogOpen = remember { mutableStateOf(false) }
    // The platform calls onDismissRequest on a back press or a tap outside the dialog. The dialog
    // stays on screen until the caller stops composing it.
    Dialog(
        onDismissRequest = { onDismissRequest() }
    ) {
        val scrollState = rememberScrollState()

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // The scroll is placed inside the card so a tall form still fits in the dialog window
            // on short screens.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .verticalScroll(
                        state = scrollState
                    )
            ) {
                // The generic slots map in order: first is preload amount, second is fail
                // threshold, third is backfill delay, and fourth is initial backfill delay.
                AdsDebugFormCard(
                    firstValue = preloadAmount,
                    onFirstChange = onPreloadAmountChanged,
                    secondValue = failThreshold,
                    onSecondChange = onFailThresholdChanged,
                    thirdValue = backFillDelay,
                    onThirdChange = onBackFillDelayChanged,
                    fourthValue = initialBackFillDelay,
                    onFourthChange = onInitialBackFillDelayChanged,
                    preloadEnabled = isPreloadEnabled,
                    onPreloadChange = onIsPreloadEnabledToggle,
                    expanded = isDialogOpen,
                    item = selectedAdLoadingType,
                    options = adLoadingTypeList,
                    onOptionSelected = onAdLoadingTypeChanged
                )
            }
        }
    }
}

/**
 * A row with an editable ad unit ID and a checkbox, labelled with adNetwork. Both controls are
 * controlled: they show only the values passed in and report changes through their callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdUnitIdField(
    adNetwork: String?,
    adUnitId: String,
    isChecked: Boolean,
    onAdUnitIdChange: (String) -> Unit,
    onShouldFillCheckBoxToggle: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text field all the row width left after the checkbox takes its
        // intrinsic size.
        TextField(modifier = Modifier.weight(1f),
            value = adUnitId,
            label = { AdsDebugLabel(text = adNetwork) },
            onValueChange = { s ->
                onAdUnitIdChange(s)
            }
        )
        // The box appears checked only when the caller passes back an updated isChecked after
        // onShouldFillCheckBoxToggle runs.
        Checkbox(
            checked = isChecked,
            onCheckedChange = {
                onShouldFillCheckBoxToggle(it)
            }
        )
    }
}

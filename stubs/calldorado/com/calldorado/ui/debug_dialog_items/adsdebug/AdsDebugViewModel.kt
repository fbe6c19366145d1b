// Stand-in for the Calldorado SDK: the view model of its ads-debug screen. It keeps the screen's
// state; with no ad SDK here there are no preloads to print, clear or share.
package com.calldorado.ui.debug_dialog_items.adsdebug

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AdsDebugViewModel(initialState: AdsDebugInfo) : ViewModel() {
    private val state = MutableStateFlow(initialState)
    val uiState: StateFlow<AdsDebugInfo> = state

    val adProviderTypes: List<AdProviderType> = AdProviderType.entries
    val adLoadingTypes: List<AdLoadingType> = AdLoadingType.entries

    fun onAction(action: AdsSdkDebugActions) {
        val current = state.value
        state.value = when (action) {
            is AdsSdkDebugActions.OnAdProviderTypeChange -> current.copy(primaryAdProviderType = action.type)
            is AdsSdkDebugActions.OnSecondaryAdProviderTypeChange -> current.copy(secondaryAdProviderType = action.type)
            is AdsSdkDebugActions.OnPreloadAmountChange -> current.copy(preloadAmount = action.value)
            is AdsSdkDebugActions.OnFailThresholdChange -> current.copy(failThreshold = action.value)
            is AdsSdkDebugActions.OnBackfillDelayChange -> current.copy(backFillDelay = action.value)
            is AdsSdkDebugActions.OnInitialBackfillDelayChange -> current.copy(initialBackFillDelay = action.value)
            is AdsSdkDebugActions.OnPreloadToggle -> current.copy(isPreloadEnabled = action.enabled)
            is AdsSdkDebugActions.OnLoadingTypeChange -> current.copy(adLoadingType = action.type)
            AdsSdkDebugActions.OnPrintPreload,
            AdsSdkDebugActions.OnClearPreloads,
            AdsSdkDebugActions.OnShareLogsPressed -> current
        }
    }
}

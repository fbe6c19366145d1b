// Stand-in for the Calldorado SDK: the actions of its ads-debug screen.
package com.calldorado.ui.debug_dialog_items.adsdebug

sealed interface AdsSdkDebugActions {
    data class OnAdProviderTypeChange(val type: AdProviderType) : AdsSdkDebugActions
    data class OnSecondaryAdProviderTypeChange(val type: AdProviderType) : AdsSdkDebugActions
    data class OnPreloadAmountChange(val value: String) : AdsSdkDebugActions
    data class OnFailThresholdChange(val value: String) : AdsSdkDebugActions
    data class OnBackfillDelayChange(val value: String) : AdsSdkDebugActions
    data class OnInitialBackfillDelayChange(val value: String) : AdsSdkDebugActions
    data class OnPreloadToggle(val enabled: Boolean) : AdsSdkDebugActions
    data class OnLoadingTypeChange(val type: AdLoadingType) : AdsSdkDebugActions
    data object OnPrintPreload : AdsSdkDebugActions
    data object OnClearPreloads : AdsSdkDebugActions
    data object OnShareLogsPressed : AdsSdkDebugActions
}

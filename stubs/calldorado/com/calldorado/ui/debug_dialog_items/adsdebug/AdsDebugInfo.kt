// Stand-in for the Calldorado SDK: the state shown by its ads-debug screen.
package com.calldorado.ui.debug_dialog_items.adsdebug

data class AdsDebugInfo(
    val text: String,
    val primaryAdProviderType: AdProviderType,
    val secondaryAdProviderType: AdProviderType,
    val preloadAmount: String,
    val failThreshold: String,
    val backFillDelay: String,
    val initialBackFillDelay: String,
    val adLoadingType: AdLoadingType,
    val isPreloadEnabled: Boolean
)

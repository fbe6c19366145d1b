// Stand-in for the Calldorado SDK: the ad providers its ads-debug screen offers. No ad SDK is
// present here, so there are none.
package com.calldorado.ui.debug_dialog_items.adsdebug

enum class AdProviderType(val displayName: String)

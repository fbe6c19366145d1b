// Stand-in for the Calldorado SDK: the ad types its ads-debug screen offers, under its shortened
// name. No ad SDK is present here, so there are none.
package com.calldorado.ui.debug_dialog_items.adsdebug;

public enum scD {
}

// Stand-in for the Calldorado SDK: an action button of its in-call (WIC) screen. No in-call
// screen is shown here, so no button has a feature page.
package com.calldorado.ui.wic;

import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;

public final class WicActionButton {
    private WicActionButton() {
    }

    /** The feature page the button opens: none here. */
    public CalldoradoFeatureView getFeatureView() {
        return null;
    }

    /** Told that an action button was clicked. */
    public interface OnActionClicked {
        void a(WicActionButton button);
    }
}

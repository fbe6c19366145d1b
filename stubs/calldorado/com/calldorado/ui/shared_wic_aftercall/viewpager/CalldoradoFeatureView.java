// Stand-in for the Calldorado SDK: the base of a feature page of its in-call and after-call
// screens. Neither screen is shown here, so no page asks to be shown.
package com.calldorado.ui.shared_wic_aftercall.viewpager;

public abstract class CalldoradoFeatureView {
    /** Whether the page is the host app's own (native) view. */
    public boolean isNativeView;

    /** Sets the listener told of the page's focus. */
    public void setFocusListener(FocusListener listener) {
    }

    /** Marks the page as shown on the after-call screen (true) or the in-call screen (false). */
    public void setAftercall(boolean aftercall) {
    }

    /** Sets the name of the page's tab. */
    public void setTabTag(String tag) {
    }

    /** Whether the page is to be shown: no SDK screen here, so false. */
    public boolean shouldShow() {
        return false;
    }

    /**
     * Told of a page's focus (the type's name is not visible to the callers; it is named here).
     */
    public interface FocusListener {
    }
}

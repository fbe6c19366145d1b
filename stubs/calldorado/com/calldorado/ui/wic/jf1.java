// Stand-in for the Calldorado SDK: a view of its in-call (WIC) screen, under its shortened name;
// q is its action handler, a its context and G its feature pages.
package com.calldorado.ui.wic;

import android.content.Context;

import com.calldorado.ui.shared_wic_aftercall.FeatureViews;
import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;

public final class jf1 {
    public final Actions q = new Actions();
    public Context a;
    public FeatureViews G;

    /** Shows a feature page on the in-call view. There is none here. */
    public void d(CalldoradoFeatureView page) {
    }

    /** The view's actions (the type's name is not visible to the callers; it is named here). */
    public static final class Actions {
        /** Closes the in-call view. There is none here. */
        public void c() {
        }
    }
}

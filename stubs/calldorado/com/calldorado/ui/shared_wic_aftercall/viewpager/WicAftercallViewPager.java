// Stand-in for the Calldorado SDK: the tabbed pager of its after-call screen. It is not shown
// here.
package com.calldorado.ui.shared_wic_aftercall.viewpager;

import android.content.Context;
import android.view.View;

public final class WicAftercallViewPager {
    /** The pager's log tag. */
    public static String t = "WicAftercallViewPager";

    public Context b;
    /** The pager's view. */
    public View d;

    /** Told the page scrolled to. */
    public interface OnScrollListener {
        void b(int page);
    }
}

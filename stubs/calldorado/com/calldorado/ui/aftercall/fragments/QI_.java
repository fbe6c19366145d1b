// Stand-in for the Calldorado SDK: after-call layout values, under the shortened name the code
// calls.
package com.calldorado.ui.aftercall.fragments;

public final class QI_ {
    /** Height of the after-call view pager, once measured. */
    public static int j;

    private QI_() {
    }
}

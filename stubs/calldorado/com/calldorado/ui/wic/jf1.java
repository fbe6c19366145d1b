// Stand-in for the Calldorado SDK: a view of its in-call (WIC) screen, under its shortened name;
// q is its action handler.
package com.calldorado.ui.wic;

public final class jf1 {
    public final Actions q = new Actions();

    /** The view's actions (the type's name is not visible to the callers; it is named here). */
    public static final class Actions {
        /** Closes the in-call view. There is none here. */
        public void c() {
        }
    }
}

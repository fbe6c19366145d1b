// Stand-in for the Calldorado SDK: one of its dialogs, under its shortened name. The nested
// callback's name (QI__2) is the one the project's code uses.
package com.calldorado.ui.dialogs;

public final class QI_ {
    /** A static value of the dialog class (read, not used, by the callers). */
    public static int q;

    /** Told that the dialog was confirmed. */
    public interface QI__2 {
        void b(QI_ dialog);
    }
}

// Stand-in for the Calldorado SDK: one of its dialogs, under its shortened name. The nested
// callback's name (QI__2) is the one the project's code uses.
package com.calldorado.ui.dialogs;

public final class QI_ {
    /** A static value of the dialog class (read, not used, by the callers). */
    public static int q;

    /** The dialog's callback, or null. */
    public QI__2 n;

    /** Told of the dialog's buttons. */
    public interface QI__2 {
        /** The dialog's other (not confirming) button was clicked. */
        default void a(QI_ dialog) {
        }

        /** The dialog was confirmed. */
        void b(QI_ dialog);
    }
}

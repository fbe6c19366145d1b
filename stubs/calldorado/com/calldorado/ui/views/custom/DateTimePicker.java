// Stand-in for the Calldorado SDK: its date-time picker view; only its listener is called.
package com.calldorado.ui.views.custom;

public final class DateTimePicker {
    private DateTimePicker() {
    }

    /** Told the picked time, in milliseconds. */
    public interface OnDateChangeListener {
        void a(long time);
    }
}

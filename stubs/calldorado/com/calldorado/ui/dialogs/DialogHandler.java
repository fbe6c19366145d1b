// Stand-in for the Calldorado SDK: its dialog helper; b is its open time-picker dialog, none here.
package com.calldorado.ui.dialogs;

import android.app.TimePickerDialog;

public final class DialogHandler {
    public static TimePickerDialog b;

    private DialogHandler() {
    }
}

// Stand-in for the Calldorado SDK: its number search view; b is its context, f its text field.
// It is not shown here.
package com.calldorado.ui.views.custom;

import android.content.Context;
import android.widget.EditText;

public final class CdoSearchView {
    public Context b;
    public EditText f;
}

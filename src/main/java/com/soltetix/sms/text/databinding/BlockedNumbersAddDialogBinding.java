/*
 * Holds a dialog layout rooted in a LinearLayoutCompat with one Material TextInputEditText.
 * Instances come only from the public constructor.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class BlockedNumbersAddDialogBinding implements ViewBinding {

    public final LinearLayoutCompat rootView;

    /**
     * The input field; the binding does not read or validate its text.
     */
    public final TextInputEditText textInputEditText;

    public BlockedNumbersAddDialogBinding(LinearLayoutCompat linearLayoutCompat, TextInputEditText textInputEditText) {
        this.rootView = linearLayoutCompat;
        this.textInputEditText = textInputEditText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

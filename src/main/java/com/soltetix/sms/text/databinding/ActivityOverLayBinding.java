/*
 * Holds the views of a layout rooted in a ConstraintLayout with a LinearLayoutCompat, a nested
 * ConstraintLayout and a MaterialTextView. Instances come only from the public constructor, which
 * stores its arguments unchanged.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ActivityOverLayBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final LinearLayoutCompat linearLayoutCompat;

    public final ConstraintLayout constraintLayout2;

    public final MaterialTextView materialTextView;

    /**
     * The first ConstraintLayout argument becomes rootView and the second becomes
     * constraintLayout2. Both share a type, so their order cannot be checked by the compiler.
     */
    public ActivityOverLayBinding(ConstraintLayout constraintLayout, LinearLayoutCompat linearLayoutCompat, ConstraintLayout constraintLayout2, MaterialTextView materialTextView) {
        this.rootView = constraintLayout;
        this.linearLayoutCompat = linearLayoutCompat;
        this.constraintLayout2 = constraintLayout2;
        this.materialTextView = materialTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

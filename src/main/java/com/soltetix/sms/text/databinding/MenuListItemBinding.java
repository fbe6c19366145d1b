/*
 * Binds one selectable menu row: a LinearLayoutCompat root with a radio button and a title, found
 * by id in bind.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;

public final class MenuListItemBinding implements ViewBinding {
    public final MaterialRadioButton radio;
    public final LinearLayoutCompat root;
    public final MaterialTextView title;

    /**
     * Stores the three views without checks; bind passes only non-null children.
     */
    public MenuListItemBinding(LinearLayoutCompat root, MaterialRadioButton radio, MaterialTextView title) {
        this.root = root;
        this.radio = radio;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * radio is looked up before title, so if both are missing the exception names R.id.check.
     */
    public static MenuListItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.check;
            MaterialRadioButton radio = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, R.id.check);
            if (radio != null) {
                id = R.id.title;
                MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
                if (title != null) {
                    // rootView must be a LinearLayoutCompat; the cast runs only when both children
                    // were found.
                    return new MenuListItemBinding((LinearLayoutCompat) rootView, radio, title);
                }
            }
        }
        // If radio is present but title is missing, this gives the resource name of R.id.title.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

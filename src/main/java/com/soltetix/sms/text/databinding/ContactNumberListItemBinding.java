package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class ContactNumberListItemBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final MaterialTextView label;
    public final MaterialTextView text;

    public ContactNumberListItemBinding(LinearLayoutCompat root, MaterialTextView label, MaterialTextView text) {
        this.root = root;
        this.label = label;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Both label and text are required. A null for either falls out of the nested ifs to the throw
     * below, which reports the id that was set last.
     */
    public static ContactNumberListItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = 2131361899;
            MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131361899);
            if (label != null) {
                id = 2131363233;
                MaterialTextView text = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131363233);
                if (text != null) {
                    // rootView must be a LinearLayoutCompat or this cast throws
                    // ClassCastException.
                    return new ContactNumberListItemBinding((LinearLayoutCompat) rootView, label, text);
                }
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

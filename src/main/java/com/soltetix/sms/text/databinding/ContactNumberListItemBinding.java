/*
 * Binds one phone-number row: a LinearLayoutCompat root holding a label and the number text, found
 * by id in bind and stored in final fields.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;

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
     * Looks up label under R.id.address, then text under R.id.tv_number. The first null leaves id
     * pointing at that view, and control falls out of the block to the throw. If both views exist,
     * rootView must be a LinearLayoutCompat or the cast fails.
     */
    public static ContactNumberListItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.address;
            MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.address);
            if (label != null) {
                id = R.id.tv_number;
                MaterialTextView text = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_number);
                if (text != null) {
                    return new ContactNumberListItemBinding((LinearLayoutCompat) rootView, label, text);
                }
            }
        }
        // Only reached when a lookup returned null, so id is one of the two ids set above.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

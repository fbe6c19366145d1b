/*
 * Binds a contact attachment list item rooted in a FrameLayout. bind needs four children, checked
 * in order: detach, label, name, vcard. Only the name text view is kept, and it goes into
 * materialTextView next to the root.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;

public final class AttachmentContactListItemBinding implements ViewBinding {

    public final FrameLayout rootView;

    /**
     * From R.id.name, the only child kept by bind.
     */
    public final MaterialTextView materialTextView;

    public AttachmentContactListItemBinding(FrameLayout frameLayout, MaterialTextView materialTextView) {
        this.rootView = frameLayout;
        this.materialTextView = materialTextView;
    }

    public static AttachmentContactListItemBinding bind(View view) {
        // Each required child is checked in turn; id holds the one reported if it is missing.
        int id = R.id.detach;
        // detach, label and vcard are checked only for presence and type, and are not stored.
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.detach) != null) {
            id = R.id.label;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.label) != null) {
                id = R.id.name;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.name);
                if (materialTextView != null) {
                    id = R.id.vcard;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.vcard) != null) {
                        // The root is cast to FrameLayout only after all four children are found.
                        // Another root type throws ClassCastException.
                        return new AttachmentContactListItemBinding((FrameLayout) view, materialTextView);
                    }
                }
            }
        }
        // For example, if detach is present but label is absent, id is label and the message names
        // it. Later children are never looked up.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

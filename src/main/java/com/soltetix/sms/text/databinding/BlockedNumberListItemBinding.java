/*
 * Binds a blocked-number list row rooted in a LinearLayoutCompat. bind requires the number text
 * and the unblock image in that order and keeps both. If either is missing, bind throws
 * NullPointerException naming the missing resource.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;

public final class BlockedNumberListItemBinding implements ViewBinding {

    public final LinearLayoutCompat rootView;

    /**
     * From R.id.number, checked first.
     */
    public final MaterialTextView materialTextView;

    /**
     * From R.id.unblock, checked second.
     */
    public final AppCompatImageView appCompatImageView;

    public BlockedNumberListItemBinding(LinearLayoutCompat linearLayoutCompat, MaterialTextView materialTextView, AppCompatImageView appCompatImageView) {
        this.rootView = linearLayoutCompat;
        this.materialTextView = materialTextView;
        this.appCompatImageView = appCompatImageView;
    }

    public static BlockedNumberListItemBinding bind(View view) {
        // Each required child is checked in turn; id holds the one reported if it is missing.
        int id = R.id.number;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.number);
        if (materialTextView != null) {
            id = R.id.unblock;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.unblock);
            if (appCompatImageView != null) {
                // The root is cast to LinearLayoutCompat only after both children are found.
                return new BlockedNumberListItemBinding((LinearLayoutCompat) view, materialTextView, appCompatImageView);
            }
        }
        // For example, if number is present but unblock is absent, id is unblock and the message
        // names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

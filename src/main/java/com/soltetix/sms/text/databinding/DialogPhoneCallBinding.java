/*
 * Inflates the phone call dialog layout and binds its message text view, failing with the missing
 * id's name if that view is absent.
 */
package com.soltetix.sms.text.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;

public final class DialogPhoneCallBinding implements ViewBinding {
    public final MaterialTextView message;
    public final LinearLayoutCompat root;

    public DialogPhoneCallBinding(LinearLayoutCompat root, MaterialTextView message) {
        this.root = root;
        this.message = message;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static DialogPhoneCallBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the inflated view is returned unattached for the caller to place.
        View view = inflater.inflate(R.layout.dialog_phone_call, null, false);

        int id = R.id.tv_message;
        MaterialTextView message = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_message);
        if (message != null) {
            // The inflated root must be a LinearLayoutCompat for this cast to pass.
            return new DialogPhoneCallBinding((LinearLayoutCompat) view, message);
        }
        // Only the message lookup can fail, so the message always names R.id.tv_message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds one recipient row of a ConstraintLayout: an add-contact icon, a name, an avatar, a call
 * icon and a detail line. bind resolves them in a fixed order and builds the binding, or throws
 * with the resource name of the first missing id.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;
import com.soltetix.sms.text.app.common.widget.AvatarView;

public final class ConversationRecipientListItemBinding implements ViewBinding {
    public final AppCompatImageView actionIcon;
    public final AvatarView avatar;
    public final MaterialTextView detail;
    public final AppCompatImageView icon;
    public final MaterialTextView name;
    public final ConstraintLayout root;

    /**
     * Parameter order is icon, name, avatar, actionIcon, detail. name and detail are both
     * MaterialTextView, so swapping them still compiles.
     */
    public ConversationRecipientListItemBinding(ConstraintLayout root, AppCompatImageView icon, MaterialTextView name, AvatarView avatar, AppCompatImageView actionIcon, MaterialTextView detail) {
        this.root = root;
        this.icon = icon;
        this.name = name;
        this.avatar = avatar;
        this.actionIcon = actionIcon;
        this.detail = detail;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Requires five children, checked in order. The first null stops the search and id then names
     * it. For example, if icon and name are found but avatar is null, the exception reports
     * R.id.avatar.
     */
    public static ConversationRecipientListItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.add_contact;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.add_contact);
            if (icon != null) {
                id = R.id.address;
                // name is read from R.id.address, and detail below from R.id.name, so the field
                // names and ids do not line up; match on the id when editing the layout.
                MaterialTextView name = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.address);
                if (name != null) {
                    id = R.id.avatar;
                    AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, R.id.avatar);
                    if (avatar != null) {
                        id = R.id.call;
                        // actionIcon holds the view found under R.id.call.
                        AppCompatImageView actionIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.call);
                        if (actionIcon != null) {
                            id = R.id.name;
                            MaterialTextView detail = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.name);
                            if (detail != null) {
                                return new ConversationRecipientListItemBinding((ConstraintLayout) rootView, icon, name, avatar, actionIcon, detail);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // id holds the last id assigned, which belongs to the lookup that returned null; for
        // example, a null actionIcon gives the resource name of R.id.call.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

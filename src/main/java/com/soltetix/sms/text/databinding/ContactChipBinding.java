/*
 * Binds a contact chip rooted in a RelativeLayout. bind requires avatar, content and name in that
 * order and keeps the avatar and the name text. content is only checked for presence. The first
 * missing child is reported by resource name in a NullPointerException.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;
import com.soltetix.sms.text.app.common.widget.AvatarView;

public final class ContactChipBinding implements ViewBinding {

    public final RelativeLayout rootView;

    /**
     * The app's AvatarView from R.id.avatar, checked first.
     */
    public final AvatarView avatarView;

    /**
     * From R.id.name, the last id checked.
     */
    public final MaterialTextView materialTextView;

    public ContactChipBinding(RelativeLayout relativeLayout, AvatarView avatarView, MaterialTextView materialTextView) {
        this.rootView = relativeLayout;
        this.avatarView = avatarView;
        this.materialTextView = materialTextView;
    }

    public static ContactChipBinding bind(View view) {
        // Each required child is checked in turn; id holds the one reported if it is missing.
        int id = R.id.avatar;
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatarView != null) {
            // The root is cast right after avatar is found and before content and name are
            // checked. A root of another type throws ClassCastException even if content or name is
            // missing.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            id = R.id.content;
            // content must be a LinearLayoutCompat; it is checked, then dropped.
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.content) != null) {
                id = R.id.name;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.name);
                if (materialTextView != null) {
                    return new ContactChipBinding(relativeLayout, avatarView, materialTextView);
                }
            }
        }
        // For example, if avatar and content are present but name is absent, id is name and the
        // message names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

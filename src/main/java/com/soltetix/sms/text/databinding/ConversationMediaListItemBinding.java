package com.soltetix.sms.text.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.text.app.common.widget.SquareImageView;

public final class ConversationMediaListItemBinding implements ViewBinding {
    public final SquareImageView image;
    public final AppCompatImageView typeIcon;
    public final FrameLayout root;

    public ConversationMediaListItemBinding(FrameLayout root, SquareImageView image, AppCompatImageView typeIcon) {
        this.root = root;
        this.image = image;
        this.typeIcon = typeIcon;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * image and typeIcon are both required. If either is null, the throw below names its id.
     */
    public static ConversationMediaListItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = 2131363172;
            SquareImageView image = (SquareImageView) ViewBindings.findChildViewById(rootView, 2131363172);
            if (image != null) {
                id = 2131363262;
                AppCompatImageView typeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363262);
                if (typeIcon != null) {
                    // rootView must be a FrameLayout or the cast throws.
                    return new ConversationMediaListItemBinding((FrameLayout) rootView, image, typeIcon);
                }
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

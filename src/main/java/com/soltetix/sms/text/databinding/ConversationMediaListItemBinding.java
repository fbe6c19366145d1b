/*
 * Binds one media tile: a FrameLayout root with a square thumbnail and an icon looked up under
 * R.id.video.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.text.R;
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
     * Finds the thumbnail first, then the video icon. The first missing one sets id, and control
     * falls out of the labeled block to the throw. Both views must exist in the layout; their
     * visibility does not affect the lookup.
     */
    public static ConversationMediaListItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.thumbnail;
            SquareImageView image = (SquareImageView) ViewBindings.findChildViewById(rootView, R.id.thumbnail);
            if (image != null) {
                id = R.id.video;
                AppCompatImageView typeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.video);
                if (typeIcon != null) {
                    // rootView must be a FrameLayout; any other type throws ClassCastException
                    // after both lookups succeed.
                    return new ConversationMediaListItemBinding((FrameLayout) rootView, image, typeIcon);
                }
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

/*
 * Binds an image attachment list item rooted in a FrameLayout. bind requires detach, gif,
 * thumbnail and thumbnail_frame in that order. It keeps the thumbnail image and its frame, while
 * detach and gif are only checked for presence.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.soltetix.sms.text.R;

public final class AttachmentImageListItemBinding implements ViewBinding {

    public final FrameLayout rootView;

    /**
     * From R.id.thumbnail.
     */
    public final AppCompatImageView appCompatImageView;

    /**
     * From R.id.thumbnail_frame, a FrameLayout distinct from rootView.
     */
    public final FrameLayout frameLayout2;

    public AttachmentImageListItemBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.appCompatImageView = appCompatImageView;
        this.frameLayout2 = frameLayout2;
    }

    public static AttachmentImageListItemBinding bind(View view) {
        // Each required child is checked in turn; id holds the one reported if it is missing.
        int id = R.id.detach;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.detach) != null) {
            id = R.id.gif;
            // gif must be a TextView or subclass; it is checked, then dropped.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.gif) != null) {
                id = R.id.thumbnail;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
                if (appCompatImageView != null) {
                    id = R.id.thumbnail_frame;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.thumbnail_frame);
                    if (frameLayout != null) {
                        // The root cast to FrameLayout comes last, after every child check.
                        return new AttachmentImageListItemBinding((FrameLayout) view, appCompatImageView, frameLayout);
                    }
                }
            }
        }
        // For example, if thumbnail is found but thumbnail_frame is not, id is thumbnail_frame and
        // the message names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

/*
 * Holds the children of the app's AvatarView: two AppCompatImageViews and a MaterialTextView, with
 * the AvatarView itself as root. Instances come only from the public constructor, which keeps its
 * arguments unchanged.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.app.common.widget.AvatarView;

public final class AvatarViewBinding implements ViewBinding {

    /**
     * The AvatarView widget itself, not a separate container; getRoot returns it.
     */
    public final AvatarView rootView;

    public final AppCompatImageView appCompatImageView;

    public final MaterialTextView materialTextView;

    public final AppCompatImageView appCompatImageView2;

    /**
     * The two image views share a type, so swapping the second and fourth arguments compiles.
     */
    public AvatarViewBinding(AvatarView avatarView, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, AppCompatImageView appCompatImageView2) {
        this.rootView = avatarView;
        this.appCompatImageView = appCompatImageView;
        this.materialTextView = materialTextView;
        this.appCompatImageView2 = appCompatImageView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

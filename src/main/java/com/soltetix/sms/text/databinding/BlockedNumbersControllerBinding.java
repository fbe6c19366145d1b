/*
 * Holds a layout rooted in a FrameLayout with an AppCompatImageView and a RecyclerView. Instances
 * come only from the public constructor, and getRoot returns the FrameLayout.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class BlockedNumbersControllerBinding implements ViewBinding {

    public final FrameLayout rootView;

    /**
     * Second constructor argument.
     */
    public final AppCompatImageView appCompatImageView;

    /**
     * Fourth constructor argument.
     */
    public final RecyclerView recyclerView;

    public BlockedNumbersControllerBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.appCompatImageView = appCompatImageView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

/*
 * Holds the views of a layout rooted in a FrameLayout with a RecyclerView and a MaterialTextView.
 * Instances come only from the public constructor, which stores its arguments unchanged.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class BlockedMessagesControllerBinding implements ViewBinding {

    public final FrameLayout rootView;

    /**
     * The binding holds only the view; no adapter is set here.
     */
    public final RecyclerView recyclerView;

    public final MaterialTextView materialTextView;

    public BlockedMessagesControllerBinding(FrameLayout frameLayout, RecyclerView recyclerView, MaterialTextView materialTextView) {
        this.rootView = frameLayout;
        this.recyclerView = recyclerView;
        this.materialTextView = materialTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

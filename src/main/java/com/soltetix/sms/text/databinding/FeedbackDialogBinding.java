/*
 * Holds a LinearLayoutCompat root and a ScaleRatingBar; it has no bind or inflate, so callers
 * construct it from views they already have.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.willy.ratingbar.ScaleRatingBar;

public final class FeedbackDialogBinding implements ViewBinding {
    public final ScaleRatingBar ratingBar;
    public final LinearLayoutCompat root;

    public FeedbackDialogBinding(LinearLayoutCompat root, ScaleRatingBar ratingBar) {
        this.root = root;
        this.ratingBar = ratingBar;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

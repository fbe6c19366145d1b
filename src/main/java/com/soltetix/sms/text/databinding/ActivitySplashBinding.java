package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root is bound, so this layout exposes no child views to code.
 */
public final class ActivitySplashBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public ActivitySplashBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

/*
 * Binds the activity_splash layout, whose only bound view is its ConstraintLayout root. inflate
 * builds the tree and passes it to bind, which checks for null and casts. Because no children are
 * looked up, a root of the right type always binds.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.soltetix.sms.text.R;

public final class ActivitySplashBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public ActivitySplashBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so parent only supplies LayoutParams. The root is added
        // by hand when attachToParent is true, and a null parent then fails in addView.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
        // Rejects a null root with a NullPointerException whose message is just the parameter
        // name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new ActivitySplashBinding((ConstraintLayout) rootView);
    }
}

/*
 * Holds a layout rooted in a ScrollView with three of the app's PreferenceView widgets. Instances
 * come only from the public constructor, which stores its arguments unchanged.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.soltetix.sms.text.app.common.widget.PreferenceView;

public final class BlockingControllerBinding implements ViewBinding {

    public final ScrollView rootView;

    /**
     * All three PreferenceView fields share one type, so the argument order alone decides which is
     * which.
     */
    public final PreferenceView preferenceView;

    public final PreferenceView preferenceView2;

    public final PreferenceView preferenceView3;

    public BlockingControllerBinding(ScrollView scrollView, PreferenceView preferenceView, PreferenceView preferenceView2, PreferenceView preferenceView3) {
        this.rootView = scrollView;
        this.preferenceView = preferenceView;
        this.preferenceView2 = preferenceView2;
        this.preferenceView3 = preferenceView3;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

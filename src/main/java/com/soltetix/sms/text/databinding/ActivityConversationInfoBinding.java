/*
 * Holds the views of a layout rooted in a LinearLayoutCompat, which holds a Conductor
 * ChangeHandlerFrameLayout, a second LinearLayoutCompat and a Toolbar. It is built only through
 * the public constructor, which keeps each argument as given.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class ActivityConversationInfoBinding implements ViewBinding {

    public final LinearLayoutCompat rootView;

    public final ChangeHandlerFrameLayout changeHandlerFrameLayout;

    public final LinearLayoutCompat linearLayoutCompat2;

    public final Toolbar toolbar;

    /**
     * No lookup or null check happens here. The caller must pass views from the matching layout in
     * declared order.
     */
    public ActivityConversationInfoBinding(LinearLayoutCompat linearLayoutCompat, ChangeHandlerFrameLayout changeHandlerFrameLayout, LinearLayoutCompat linearLayoutCompat2, Toolbar toolbar) {
        this.rootView = linearLayoutCompat;
        this.changeHandlerFrameLayout = changeHandlerFrameLayout;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

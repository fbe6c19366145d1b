/*
 * Holds the views of a layout rooted in a LinearLayoutCompat, which contains a Conductor
 * ChangeHandlerFrameLayout, a second LinearLayoutCompat and a Toolbar. Instances come only from
 * the public constructor, which stores each argument as given with no checks.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class ActivityBackupBinding implements ViewBinding {

    public final LinearLayoutCompat rootView;

    public final ChangeHandlerFrameLayout changeHandlerFrameLayout;

    public final LinearLayoutCompat linearLayoutCompat2;

    public final Toolbar toolbar;

    /**
     * The first argument becomes rootView. The others fill the fields in the order they are
     * declared, so swapping two arguments of the same type goes unnoticed.
     */
    public ActivityBackupBinding(LinearLayoutCompat linearLayoutCompat, ChangeHandlerFrameLayout changeHandlerFrameLayout, LinearLayoutCompat linearLayoutCompat2, Toolbar toolbar) {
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

/*
 * Holds three views handed to its constructor: the root, the column named preferences and the
 * toolbar, with getRoot returning the root.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * The frame of the notification settings screen: a toolbar over the column of its settings.
 */
public final class ActivityNotificationPrefsBinding implements ViewBinding {

    public final LinearLayoutCompat rootView;

    public final LinearLayoutCompat preferences;

    public final Toolbar toolbar;

    /**
     * Stores its arguments without checks; there is no inflate or bind here, so the views must
     * arrive already inflated.
     */
    public ActivityNotificationPrefsBinding(LinearLayoutCompat rootView, LinearLayoutCompat preferences, Toolbar toolbar) {
        this.rootView = rootView;
        this.preferences = preferences;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

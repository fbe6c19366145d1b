package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Built directly from a root and a progress indicator; no lookup or null check happens here.
 */
public final class MainSyncingBinding implements ViewBinding {
    public final LinearProgressIndicator progress;
    public final LinearLayoutCompat root;

    public MainSyncingBinding(LinearLayoutCompat root, LinearProgressIndicator progress) {
        this.root = root;
        this.progress = progress;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

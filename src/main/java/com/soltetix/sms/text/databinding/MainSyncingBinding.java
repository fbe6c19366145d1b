/*
 * Binds a sync progress section: a LinearLayoutCompat root with a LinearProgressIndicator found in
 * bind.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.viewbinding.ViewBindings;
import com.soltetix.sms.text.R;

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

    /**
     * The root must be the LinearLayoutCompat of main_syncing; a missing progress indicator is
     * named in the NullPointerException message.
     */
    public static MainSyncingBinding bind(View rootView) {
        int id = R.id.progress;
        // findChildViewById is generic, so the assignment types the result with no explicit cast;
        // a view of another type under this id fails with ClassCastException here.
        LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
        if (progress == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast runs after the child check, so a missing progress view is reported before
        // a wrong root type.
        return new MainSyncingBinding((LinearLayoutCompat) rootView, progress);
    }
}

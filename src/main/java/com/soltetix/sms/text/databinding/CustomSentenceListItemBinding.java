/*
 * Binds one saved-sentence row: a FrameLayout root holding the sentence text and an action icon
 * looked up under R.id.delete.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;

public final class CustomSentenceListItemBinding implements ViewBinding {
    public final AppCompatImageView action;
    public final MaterialTextView sentence;
    public final FrameLayout root;

    /**
     * Takes sentence before action, the same order in which bind looks them up.
     */
    public CustomSentenceListItemBinding(FrameLayout root, MaterialTextView sentence, AppCompatImageView action) {
        this.root = root;
        this.sentence = sentence;
        this.action = action;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * sentence is checked before action. If both are absent, the message names the sentence id,
     * R.id.body.
     */
    public static CustomSentenceListItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.body;
            MaterialTextView sentence = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.body);
            if (sentence != null) {
                id = R.id.delete;
                AppCompatImageView action = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.delete);
                if (action != null) {
                    // The FrameLayout cast is the last check, so a root of another type throws
                    // ClassCastException rather than the missing-view exception.
                    return new CustomSentenceListItemBinding((FrameLayout) rootView, sentence, action);
                }
            }
        }
        // Reached only after a null lookup; id then names that view, for example R.id.delete when
        // only the action is missing.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

/*
 * ViewBinding without fields; getRoot returns null, so it exposes no views.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CustomSentenceAddListItemBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}

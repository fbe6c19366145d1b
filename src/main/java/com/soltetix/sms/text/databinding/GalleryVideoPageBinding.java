/*
 * Declares only getRoot, which returns null; no views are bound here.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class GalleryVideoPageBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}

/*
 * A ViewBinding with no fields or factory methods, exposing only getRoot.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdsCustomNativeAdmobSmallBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}

/*
 * Holds the views of a medium native-ad loading layout: a LinearLayoutCompat root, a plain View, a
 * second LinearLayoutCompat and a ShimmerFrameLayout. Instances come only from the public
 * constructor, which stores its arguments as given.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class AdsLoadingCustomNativeAdmodMediumBinding implements ViewBinding {

    public final LinearLayoutCompat rootView;

    /**
     * Typed only as View, so it exposes no widget-specific methods.
     */
    public final View view;

    public final LinearLayoutCompat linearLayoutCompat2;

    public final ShimmerFrameLayout shimmerFrameLayout;

    /**
     * Both LinearLayoutCompat arguments share a type, so the order of the first and third
     * arguments is up to the caller.
     */
    public AdsLoadingCustomNativeAdmodMediumBinding(LinearLayoutCompat linearLayoutCompat, View view, LinearLayoutCompat linearLayoutCompat2, ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = linearLayoutCompat;
        this.view = view;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.shimmerFrameLayout = shimmerFrameLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

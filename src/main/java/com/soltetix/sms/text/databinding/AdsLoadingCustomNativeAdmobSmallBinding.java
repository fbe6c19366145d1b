/*
 * Binds a small native-ad loading layout rooted in a LinearLayoutCompat with a Shimmer
 * ShimmerFrameLayout. bind checks that seven children exist, but keeps only the shimmer and the
 * root. The root fills both rootView and linearLayoutCompat2. ActivityComposeBinding.bind calls
 * this bind on its included ad view, so a failure here surfaces from that outer bind.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;

public final class AdsLoadingCustomNativeAdmobSmallBinding implements ViewBinding {

    public final LinearLayoutCompat rootView;

    /**
     * When built by bind, this is the same object as rootView.
     */
    public final LinearLayoutCompat linearLayoutCompat2;

    /**
     * From R.id.shimmer, and returned by getShimmerLayout.
     */
    public final ShimmerFrameLayout shimmerFrameLayout;

    public AdsLoadingCustomNativeAdmobSmallBinding(LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = linearLayoutCompat;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.shimmerFrameLayout = shimmerFrameLayout;
    }

    /** The shimmer, under the name the screens read it by. */
    public ShimmerFrameLayout getShimmerLayout() {
        return shimmerFrameLayout;
    }

    /**
     * Needs a non-null view, since the error path calls view.getResources().
     */
    public static AdsLoadingCustomNativeAdmobSmallBinding bind(View view) {
        // Each required child is checked in turn; id holds the one reported if it is missing.
        int id = R.id.ad_app_icon;
        // ad_app_icon, ad_body, ad_call_to_action, ad_headline and media_container are only
        // checked for presence and cast to their types; none is kept in a field.
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ad_app_icon) != null) {
            id = R.id.ad_body;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.ad_body) != null) {
                id = R.id.ad_call_to_action;
                if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.ad_call_to_action) != null) {
                    id = R.id.ad_headline;
                    if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.ad_headline) != null) {
                        id = R.id.media_container;
                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.media_container) != null) {
                            // The root is cast only after the first five children are found. A
                            // root of another type that has them throws ClassCastException here.
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
                            id = R.id.shimmer;
                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmer);
                            if (shimmerFrameLayout != null) {
                                id = R.id.tag;
                                if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.tag) != null) {
                                    // The root is passed twice, so rootView and
                                    // linearLayoutCompat2 refer to the same view.
                                    return new AdsLoadingCustomNativeAdmobSmallBinding(linearLayoutCompat, linearLayoutCompat, shimmerFrameLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only R.id.tag is absent, id was last set to tag, so the message ends
        // with that resource's name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a loading placeholder. It keeps only the root and the ShimmerFrameLayout, even
 * though bind requires more children to be present.
 */
public final class AdsLoadingCustomNativeAdmobSmallBinding implements ViewBinding {

    public final LinearLayoutCompat rootView;

    public final LinearLayoutCompat linearLayoutCompat2;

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
     * Throws instead of returning null, so a layout that lacks any listed child fails right here.
     * Several children are looked up only to confirm they exist and are then dropped. Removing one
     * from the layout still breaks binding unless its check is removed too.
     */
    public static AdsLoadingCustomNativeAdmobSmallBinding bind(View view) {
        // Each required child is checked in turn; id holds the one reported if it is missing.
        int id = 2131361886;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131361886) != null) {
            id = 2131361887;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131361887) != null) {
                id = 2131361888;
                if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131361888) != null) {
                    id = 2131361893;
                    if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131361893) != null) {
                        id = 2131362653;
                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362653) != null) {
                            // The cast throws ClassCastException if the root is not a
                            // LinearLayoutCompat. That error is separate from the missing-child
                            // exception below.
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
                            id = 2131363039;
                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131363039);
                            if (shimmerFrameLayout != null) {
                                id = 2131363137;
                                if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131363137) != null) {
                                    // The same root object is passed twice, so rootView and
                                    // linearLayoutCompat2 always refer to the same view.
                                    return new AdsLoadingCustomNativeAdmobSmallBinding(linearLayoutCompat, linearLayoutCompat, shimmerFrameLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first child that failed the check, in the order the checks run. Earlier
        // children were found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

/*
 * Wraps an already inflated ads_loading_language tree: with no inflate method, callers pass an
 * existing root to bind. bind finds placeholder and shimmer and throws, naming whichever is
 * missing first.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.soltetix.sms.text.R;

/**
 * The loading panel of the language screen's ad (ads_loading_language): placeholder is the panel,
 * shimmer its animated part.
 */
public final class AdsLoadingLanguageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout placeholder;

  /**
   * Looked up after placeholder, so if both are absent the exception names placeholder.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  public AdsLoadingLanguageBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout placeholder,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLoadingLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.placeholder;
      LinearLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new AdsLoadingLanguageBinding((FrameLayout) rootView, placeholder, shimmer);
    }
    // getResourceName turns the int id back into its resource name, so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

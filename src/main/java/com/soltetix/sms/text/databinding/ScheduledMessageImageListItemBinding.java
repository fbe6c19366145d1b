/*
 * Binds an image list item. bind takes an inflated FrameLayout root, requires duration_text and
 * image_view as children, and keeps the root and the image view in public fields.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;

public final class ScheduledMessageImageListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  public ScheduledMessageImageListItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledMessageImageListItemBinding bind(@NonNull View rootView) {
    int id;
    // duration_text is looked up first, so when both children are absent the exception names
    // duration_text; image_view is only searched once duration_text is found.
    missingId: {
      id = R.id.duration_text;
      MaterialTextView durationText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root cast happens last, after both lookups succeed. A non-FrameLayout root fails here
      // with ClassCastException rather than with the missing-id exception.
      return new ScheduledMessageImageListItemBinding((FrameLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

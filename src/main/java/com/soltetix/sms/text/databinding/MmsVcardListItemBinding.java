package com.soltetix.sms.text.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;
import com.soltetix.sms.text.R;

/**
 * Keeps only the root and the contact text. With no bind method, the constructor receives views
 * the caller has already found.
 */
public final class MmsVcardListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialTextView contactText;

  public MmsVcardListItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView contactText, @NonNull ConstraintLayout infoLayout) {
    this.rootView = rootView;
    this.contactText = contactText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each child is required. The first missing one stops the lookup, and its resource name goes
   * into the NullPointerException message.
   */
  @NonNull
  public static MmsVcardListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_text;
      MaterialTextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      return new MmsVcardListItemBinding((FrameLayout) rootView, contactText, infoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
 * Keeps the root, the contact text and the info layout; VCardBinder reads the last two as name
 * and bubble.
 */
public final class MmsVcardListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialTextView contactText;

  /** The card's bubble: the info layout, under the name VCardBinder reads. */
  @NonNull
  public final ConstraintLayout bubble;

  /** The contact's name: the contact text, under the name VCardBinder reads. */
  @NonNull
  public final MaterialTextView name;

  public MmsVcardListItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView contactText, @NonNull ConstraintLayout infoLayout) {
    this.rootView = rootView;
    this.contactText = contactText;
    this.bubble = infoLayout;
    this.name = contactText;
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

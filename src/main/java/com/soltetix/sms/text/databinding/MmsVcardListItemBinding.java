package com.soltetix.sms.text.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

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
}

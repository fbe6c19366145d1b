/*
 * Holds a FrameLayout root and a file-name MaterialTextView, both supplied through the
 * constructor, since the class has no bind or inflate of its own. getRoot returns that root as
 * given.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class MmsFileListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialTextView fileNameText;

  public MmsFileListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout infoLayout, @NonNull MaterialTextView previewText,
      @NonNull AppCompatImageView playButton, @NonNull MaterialTextView fileNameText) {
    this.rootView = rootView;
    this.fileNameText = fileNameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Binds the layout of a radio preference row. bind takes any inflated root View and requires, by
 * id, a radio button, title and summary texts and an icon frame. It exposes those views and the
 * root as public fields, and the first absent child ends the lookup with a NullPointerException
 * naming it.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;

public final class RadioPreferenceViewBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind needs no cast and accepts a root of any view class.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView summaryText;

  @NonNull
  public final FrameLayout iconFrame;

  public RadioPreferenceViewBinding(@NonNull View rootView,
      @NonNull MaterialRadioButton radioButton, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView summaryText, @NonNull FrameLayout iconFrame) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.iconFrame = iconFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioPreferenceViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break leaves it on the missing child. For example,
    // with radio_button and title_text found but summary_text absent, the message names
    // summary_text and icon_frame is never searched.
    missingId: {
      id = R.id.radio_button;
      MaterialRadioButton radioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.summary_text;
      MaterialTextView summaryText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.icon_frame;
      FrameLayout iconFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      return new RadioPreferenceViewBinding(rootView, radioButton, titleText, summaryText,
          iconFrame);
    }
    // Only reachable through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

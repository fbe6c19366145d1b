/*
 * Pairs a FrameLayout root with the RadioPreferenceView shown in it. There is no bind or inflate
 * here, so both views come in through the constructor, and getRoot returns the root unchanged.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.soltetix.sms.text.app.common.widget.RadioPreferenceView;

public final class PhoneNumberListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RadioPreferenceView radioPreference;

  public PhoneNumberListItemBinding(@NonNull FrameLayout rootView,
      @NonNull RadioPreferenceView radioPreference) {
    this.rootView = rootView;
    this.radioPreference = radioPreference;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

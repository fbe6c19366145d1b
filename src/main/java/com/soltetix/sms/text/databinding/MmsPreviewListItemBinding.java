/*
 * A ViewBinding that keeps no views; each getRoot call throws a NullPointerException instead of
 * returning.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MmsPreviewListItemBinding implements ViewBinding {
  @NonNull
  @Override
  public final View getRoot() {
    throw null;
  }
}

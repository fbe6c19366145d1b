/*
 * A ViewBinding that keeps no view fields; its getRoot returns null.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class MmsImagePreviewListItemBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}

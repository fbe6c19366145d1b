/*
 * A ViewBinding with no view fields whose getRoot returns null.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class WidgetLoadingBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}

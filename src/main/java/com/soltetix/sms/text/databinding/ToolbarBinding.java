/*
 * Binds a toolbar layout whose root is itself the Toolbar. bind casts the root, looks up the
 * required titleText child and throws a NullPointerException with its resource name if that child
 * is absent.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  /**
   * Same object as rootView; both come from the one cast of the root.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView titleText;

  public ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a non-Toolbar root fails with ClassCastException before
    // titleText is checked.
    Toolbar toolbar = (Toolbar) rootView;

    int id = R.id.titleText;
    MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolbarBinding((Toolbar) rootView, toolbar, titleText);
  }
}

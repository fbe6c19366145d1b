/*
 * Gives typed access to the views of the activity_over_lay_permission layout. inflate builds the
 * tree from that layout and passes its root to bind. bind looks up each of the four children by id
 * and builds the binding only if all are found. Otherwise it throws a NullPointerException naming
 * the first id that came back null.
 */
package com.soltetix.sms.text.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;

/**
 * The draw-over-other-apps permission screen (activity_over_lay_permission): the toolbar, the
 * explanation row and the button that asks for the permission.
 */
public final class ActivityOverLayPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView overlayMessage;

  @NonNull
  public final LinearLayoutCompat overlayRow;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views as given, without checks; bind is the route that confirms each one exists
   * first.
   */
  public ActivityOverLayPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull MaterialTextView overlayMessage,
      @NonNull LinearLayoutCompat overlayRow, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.overlayMessage = overlayMessage;
    this.overlayRow = overlayRow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverLayPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverLayPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with false, inflate returns the layout's own root. That
    // root is attached by hand below when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_over_lay_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverLayPermissionBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it names the missing one; lookups go in
    // the alphabetical order of the names.
    int id;
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.overlay_message;
      MaterialTextView overlayMessage = ViewBindings.findChildViewById(rootView, id);
      if (overlayMessage == null) {
        break missingId;
      }

      id = R.id.overlay_row;
      LinearLayoutCompat overlayRow = ViewBindings.findChildViewById(rootView, id);
      if (overlayRow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityOverLayPermissionBinding((ConstraintLayout) rootView, actionButton,
          overlayMessage, overlayRow, toolbar);
    }
    // Reached only through a break; getResourceName gives the full package:type/name of id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

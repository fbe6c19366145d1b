/*
 * Wraps an inflated swipe_actions_controller layout in typed fields. inflate builds the view tree
 * detached, adds it to the parent only when asked, and hands it to bind. bind looks up the rows
 * column and the right and left preference rows by id, and fails on the first one that is absent.
 * The root view fills both rootView and container, so bind needs a LinearLayoutCompat root.
 */
package com.soltetix.sms.text.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.soltetix.sms.text.R;
import com.soltetix.sms.text.app.common.widget.PreferenceView;

/**
 * The views of swipe_actions_controller.xml. The root is also container; recyclerView is the column of the right and the left swipe's rows.
 */
public final class SwipeActionsControllerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayoutCompat recyclerView;

  @NonNull
  public final PreferenceView right;

  @NonNull
  public final PreferenceView left;

  public SwipeActionsControllerBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat container, @NonNull LinearLayoutCompat recyclerView, @NonNull PreferenceView right, @NonNull PreferenceView left) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.right = right;
    this.left = left;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeActionsControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout's own root rather than the
    // parent, and the attach is done by hand below. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.swipe_actions_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is required; the first one missing names itself in the NullPointerException. */
  @NonNull
  public static SwipeActionsControllerBinding bind(@NonNull View rootView) {
    int id;
    // A missing view makes the code leave this labelled block early. At that point id still holds
    // the missing view's resource id, which the code after the block turns into the exception
    // message.
    missingId: {
      id = R.id.swipe_rows;
      LinearLayoutCompat recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_right;
      PreferenceView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.swipe_left;
      PreferenceView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat, even when all
      // three children were found.
      return new SwipeActionsControllerBinding((LinearLayoutCompat) rootView, (LinearLayoutCompat) rootView, recyclerView, right, left);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

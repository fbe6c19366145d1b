/*
 * Binds the activity_scheduled layout: inflate builds the tree and passes its root to bind. bind
 * resolves each required child by id and returns a binding holding them, or throws naming the
 * first id it could not find. Unlike the plain view fields, app_bar is wrapped in its own
 * ToolbarBinding, so that part of the screen is reached through the nested binding's fields.
 */
package com.soltetix.sms.text.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;

/**
 * The scheduled messages screen (activity_scheduled): the app bar, the list with its empty text,
 * and the compose button.
 */
public final class ActivityScheduledBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested binding, not a view: bind finds the app_bar view and passes it to
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final FloatingActionButton compose;

  @NonNull
  public final MaterialTextView empty;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityScheduledBinding(@NonNull FrameLayout rootView, @NonNull ToolbarBinding appBar,
      @NonNull FloatingActionButton compose, @NonNull MaterialTextView empty,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.compose = compose;
    this.empty = empty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps inflate returning the layout's own root; if attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_scheduled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduledBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      // The app_bar view is checked for null here, before ToolbarBinding.bind sees it; any check
      // of its own children happens inside that call.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.compose;
      FloatingActionButton compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      id = R.id.empty;
      MaterialTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the given root to be a FrameLayout.
      return new ActivityScheduledBinding((FrameLayout) rootView, binding_appBar, compose, empty,
          recyclerView);
    }
    // id still holds the lookup that failed, for example R.id.empty if compose was found but empty
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
